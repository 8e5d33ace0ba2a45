/*
 * Exchanges an inventory item for a single ItemCapitaosmoke when the entity is an EntityPlayer. If
 * func_70431_c reports an ItemCapitaoempty stack, one of those is removed through func_174925_a
 * and the new stack is given. Otherwise an ItemCapitaofire found in the inventory is removed and
 * replaced the same way. Non-player entities, and players holding neither item, cause no change.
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
public class ProcedureCapitaosmokereloadrightclick extends ElementsObtanex.ModElement {
	public ProcedureCapitaosmokereloadrightclick(ElementsObtanex instance) {
		super(instance, 109);
	}

	/**
	 * Only the entity key is checked. If it is missing, one line goes to standard error and
	 * nothing else runs.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Capitaosmokereloadrightclick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof EntityPlayer && (((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCapitaoempty.item, 1))))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemCapitaoempty.item, 1).func_77973_b(), -1, 1, null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemCapitaosmoke.item, 1);
				_setstack.func_190920_e(1);
				// giveItemToPlayer drops any part of the stack that cannot be inserted near the
				// player, so the gift still happens with a full inventory.
				ItemHandlerHelper.giveItemToPlayer((EntityPlayer) entity, _setstack);
			}
		} else if ((entity instanceof EntityPlayer && (((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCapitaofire.item, 1))))) {
			{
				// This branch is reached only when no ItemCapitaoempty was reported. Combined with
				// ProcedureCapitaoreloadfireRightClickedInAir, it lets a player move between
				// ItemCapitaofire and ItemCapitaosmoke in either direction.
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemCapitaofire.item, 1).func_77973_b(), -1, 1, null);
				if (entity instanceof EntityPlayer) {
					ItemStack _setstack = new ItemStack(ItemCapitaosmoke.item, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer((EntityPlayer) entity, _setstack);
				}
			}
		}
	}
}
