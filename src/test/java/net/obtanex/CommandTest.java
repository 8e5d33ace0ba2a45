/*
 * Runs the barbhat and setup commands through the server's command map, with the player as the
 * sender. barbhat puts a barbed wire block into the sender's head slot, replacing what was there.
 * setup gives a long effect and a strong instant one and clears the player's step tag. When the
 * server itself is the sender, there is no entity, so both commands change nothing.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Loader;
import net.obtanex.block.BlockBarbblock;
import net.obtanex.item.ItemKnife;

/** /barbhat and /setup: commands registered at server start. */
public class CommandTest extends ModTest {
	/**
	 * Looks up the command by its name and runs it with no arguments.
	 */
	private void run(String command, net.minecraft.command.ICommandSender sender) {
		Loader.server().commands.get(command).func_184881_a(Loader.server(), sender, new String[0]);
	}

	/**
	 * The knife already in the head slot is swapped for the wire block's item.
	 */
	@Test
	public void barbhatPutsABarbBlockInTheSendersHeadSlot() {
		EntityPlayerMP player = player(0, 64, 0);
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemKnife.item));
		run("barbhat", player);
		assertEquals(Item.func_150898_a(BlockBarbblock.block), player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
	}

	/**
	 * The first effect lasts 9999 ticks, and the second is applied at amplifier 10. The step tag
	 * that was set to true reads false afterwards.
	 */
	@Test
	public void setupBoostsAndHealsAndClearsStep() {
		EntityPlayerMP player = player(0, 64, 0);
		player.getEntityData().func_74757_a("step", true);
		run("setup", player);
		assertEquals(9999, player.func_70660_b(MobEffects.field_180152_w).func_76459_b());
		assertEquals(10, player.func_70660_b(MobEffects.field_76432_h).func_76458_c());
		assertFalse(player.getEntityData().func_74767_n("step"));
	}

	/**
	 * Both commands run before the player exists, with only the server as sender. The new player's
	 * head slot is still the empty stack.
	 */
	@Test
	public void aSenderWithNoEntityChangesNothing() {
		run("barbhat", Loader.server());
		run("setup", Loader.server());
		EntityPlayerMP player = player(0, 64, 0);
		assertEquals(ItemStack.field_190927_a, player.func_184582_a(EntityEquipmentSlot.HEAD));
	}
}
