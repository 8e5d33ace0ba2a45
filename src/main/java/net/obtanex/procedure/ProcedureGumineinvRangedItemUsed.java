/*
 * When the entity dependency is an EntityPlayer, this calls func_174925_a on its field_71071_by
 * with the ItemGumine item, -1, 1 and null. A missing entity only prints to standard error, and a
 * non-player entity is ignored.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.obtanex.ElementsObtanex;
import net.obtanex.item.ItemGumine;

@ElementsObtanex.ModElement.Tag
public class ProcedureGumineinvRangedItemUsed extends ElementsObtanex.ModElement {
	public ProcedureGumineinvRangedItemUsed(ElementsObtanex instance) {
		super(instance, 47);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GumineinvRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The one-item ItemStack is built only so that func_77973_b can take its item; the stack
		// itself is not handed on.
		if (entity instanceof EntityPlayer)
			((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemGumine.item, 1).func_77973_b(), -1, 1, null);
	}
}
