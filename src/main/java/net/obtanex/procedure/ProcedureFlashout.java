/*
 * Takes one ItemGetflashed item out of a player's inventory. A missing entity logs an error and
 * returns, and a non-player entity is left untouched.
 */
package net.obtanex.procedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.obtanex.ElementsObtanex;
import net.obtanex.item.ItemGetflashed;

@ElementsObtanex.ModElement.Tag
public class ProcedureFlashout extends ElementsObtanex.ModElement {

	public ProcedureFlashout(ElementsObtanex instance) {
		super(instance, 42);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Flashout!");
			return;
		}
		// The ItemStack is built only so func_77973_b can supply its item for matching. The null
		// last argument adds no tag condition to the match.
		Entity entity = (Entity) dependencies.get("entity");
		// removes one flash item of any metadata from the player's inventory
		if (entity instanceof EntityPlayer)
			((EntityPlayer) entity).field_71071_by.func_174925_a(
					new ItemStack(ItemGetflashed.item, 1).func_77973_b(), -1, 1, null);
	}
}
