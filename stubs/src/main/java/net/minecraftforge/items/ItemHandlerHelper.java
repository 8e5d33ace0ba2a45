/* Stand-in of Forge 1.12.2 (stubs/), not the real Forge: fills the player's inventory, and drops what does not fit at the player. */
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
		// No pickup sound or pickup delay here, unlike Forge.
		if (!player.field_71071_by.func_70441_a(stack))
			player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5,
					player.field_70161_v, stack));
	}
}
