/*
 * Puts a new one-item stack of BlockBarbblock into the HEAD equipment slot of a living entity,
 * replacing what was there; a missing entity key logs an error and changes nothing.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockBarbblock;

@ElementsObtanex.ModElement.Tag
public class ProcedureBarbhatCommandExecuted extends ElementsObtanex.ModElement {
	public ProcedureBarbhatCommandExecuted(ElementsObtanex instance) {
		super(instance, 144);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BarbhatCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(BlockBarbblock.block, 1));
		// Only server-side players get this extra call on their field_71071_by, and it is made
		// after the head slot has already been written.
		if (entity instanceof EntityPlayerMP)
			((EntityPlayerMP) entity).field_71071_by.func_70296_d();
	}
}
