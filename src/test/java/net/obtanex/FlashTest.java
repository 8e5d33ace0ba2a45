/*
 * Checks the flash item: a main-hand right-click on a stack of three leaves two, and running the
 * flash-out procedure afterwards with only a world dependency takes nothing more from the held
 * stack.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.obtanex.item.ItemGetflashed;
import net.obtanex.procedure.ProcedureFlashout;

/** A right-click with the flash uses one up. */
public class FlashTest extends ModTest {
	@Test
	public void aRightClickTakesOneFlash() {
		EntityPlayerMP player = player(0, 64, 0);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(ItemGetflashed.item, 3));
		ItemGetflashed.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(2, player.func_184614_ca().func_190916_E());
		ProcedureFlashout.executeProcedure(deps("world", world));
		assertEquals(2, player.func_184614_ca().func_190916_E());
	}
}
