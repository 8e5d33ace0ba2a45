/*
 * Exchanges an inventory item for a single ItemCapitaofire when the entity is an EntityPlayer. If
 * func_70431_c reports an ItemCapitaoempty stack, one of those is removed through func_174925_a
 * and the new stack is handed over. Otherwise, if an ItemCapitaosmoke stack is reported, that item
 * is removed instead and the same ItemCapitaofire stack is given. Any other entity, or a player
 * holding neither item, leaves everything unchanged.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.obtanex.ElementsObtanex;
import net.obtanex.item.ItemCapitaoempty;
import net.obtanex.item.ItemCapitaofire;
import net.obtanex.item.ItemCapitaosmoke;

@ElementsObtanex.ModElement.Tag
public class ProcedureCapitaoreloadfireRightClickedInAir extends ElementsObtanex.ModElement {
	public ProcedureCapitaoreloadfireRightClickedInAir(ElementsObtanex instance) {
		super(instance, 108);
	}

	/**
	 * Only the entity key is required. The ItemCapitaoempty test comes first, so a player holding
	 * both that item and ItemCapitaosmoke loses the ItemCapitaoempty one and keeps the
	 * ItemCapitaosmoke.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CapitaoreloadfireRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof EntityPlayer && (((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCapitaoempty.item, 1))))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemCapitaoempty.item, 1).func_77973_b(), -1, 1, null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemCapitaofire.item, 1);
				_setstack.func_190920_e(1);
				// Forge's giveItemToPlayer inserts the stack into the player's inventory and drops
				// whatever does not fit near the player, so a full inventory does not lose the new
				// item.
				ItemHandlerHelper.giveItemToPlayer((EntityPlayer) entity, _setstack);
			}
		} else if ((entity instanceof EntityPlayer && (((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCapitaosmoke.item, 1))))) {
			{
				// This branch is reached only when no ItemCapitaoempty was reported; the removal
				// and the gift mirror the first branch step for step.
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemCapitaosmoke.item, 1).func_77973_b(), -1, 1, null);
				if (entity instanceof EntityPlayer) {
					ItemStack _setstack = new ItemStack(ItemCapitaofire.item, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer((EntityPlayer) entity, _setstack);
				}
			}
		}
	}
}
