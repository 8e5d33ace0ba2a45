/*
 * Covers the fire bolt and the two bolt reload items. A fire bolt fired from the origin hits a
 * soft wall three blocks along z and sets fire in a fixed pattern around the hit point at height
 * 65. Cells that already hold a wall keep it. The reload items turn bolts in the first inventory
 * slots into their own kind, one bolt per use. items() reads the first four slots so each step's
 * inventory can be compared as a list.
 */
package net.obtanex;

import static org.junit.Assert.assertSame;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.obtanex.block.BlockSoftwall;
import net.obtanex.item.ItemCapitaoempty;
import net.obtanex.item.ItemCapitaofire;
import net.obtanex.item.ItemCapitaoreloadfire;
import net.obtanex.item.ItemCapitaosmoke;
import net.obtanex.item.ItemCapitaosmokereload;

/** The fire bolt and the bolt reloads. */
public class BoltTest extends ModTest {
	/**
	 * Walls at (0, 3) and (1, 2) on layer 65. The bolt stops at (0, 3), and one tick sets the
	 * fire. The burning list holds the four cells at distance one from (0, 3), the four at
	 * distance two, and three diagonal cells. The fourth diagonal, (1, 2), is a wall and stays a
	 * wall. (0, 0), three cells away, stays air.
	 */
	@Test
	public void aFireBoltStuckInAWallSetsTheAirAroundItOnFire() {
		world.func_180501_a(new BlockPos(0, 65, 3), BlockSoftwall.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(1, 65, 2), BlockSoftwall.block.func_176223_P(), 3);
		EntityArrow bolt = fire(player(0.5, 64, 0.5), ItemCapitaofire.item).get(0);
		bolt.func_70071_h_();
		int[][] burning = {{0, 4}, {0, 2}, {-1, 3}, {1, 3}, {0, 5}, {0, 1}, {-2, 3}, {2, 3}, {1, 4}, {-1, 2}, {-1, 4}};
		for (int[] cell : burning)
			assertSame(cell[0] + "," + cell[1], Blocks.field_150480_ab, block(cell[0], cell[1]));
		assertSame(BlockSoftwall.block, block(0, 3));
		assertSame(BlockSoftwall.block, block(1, 2));
		assertSame(Blocks.field_150350_a, block(0, 0));
	}

	/**
	 * Reads only layer 65, the height the bolt travels and burns at.
	 */
	private Block block(int x, int z) {
		return world.func_180495_p(new BlockPos(x, 65, z)).func_177230_c();
	}

	/**
	 * Slots start as reload, empty bolt, smoke bolt, air. The first use loads the empty bolt in
	 * slot 1 as fire. The second use turns the smoke bolt in slot 2 into fire. The third use finds
	 * nothing to convert, so the slots stay the same.
	 */
	@Test
	public void theFireReloadLoadsAnEmptyBoltElseASmokeOne() {
		EntityPlayerMP player = player(0, 64, 0, ItemCapitaoreloadfire.item, ItemCapitaoempty.item, ItemCapitaosmoke.item);
		ItemCapitaoreloadfire.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(Arrays.asList(ItemCapitaoreloadfire.item, ItemCapitaofire.item, ItemCapitaosmoke.item, Items.field_190931_a), items(player));
		ItemCapitaoreloadfire.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(Arrays.asList(ItemCapitaoreloadfire.item, ItemCapitaofire.item, ItemCapitaofire.item, Items.field_190931_a), items(player));
		ItemCapitaoreloadfire.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(Arrays.asList(ItemCapitaoreloadfire.item, ItemCapitaofire.item, ItemCapitaofire.item, Items.field_190931_a), items(player));
	}

	/**
	 * Slots start as reload, fire bolt, empty bolt. The first use turns the empty bolt in slot 2
	 * into smoke. The second use takes the fire bolt from slot 1, leaving air there, and adds it
	 * to slot 2's stack, so slot 2 ends up as two smoke bolts.
	 */
	@Test
	public void theSmokeReloadLoadsAnEmptyBoltElseAFireOne() {
		EntityPlayerMP player = player(0, 64, 0, ItemCapitaosmokereload.item, ItemCapitaofire.item, ItemCapitaoempty.item);
		ItemCapitaosmokereload.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		ItemCapitaosmokereload.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(Arrays.asList(ItemCapitaosmokereload.item, Items.field_190931_a, ItemCapitaosmoke.item, Items.field_190931_a), items(player));
		assertEquals(2, player.field_71071_by.field_70462_a.get(2).func_190916_E());
	}

	/**
	 * Empty slots map to air, so a freed slot shows up as Items.field_190931_a in the list.
	 */
	private static List<Item> items(EntityPlayerMP player) {
		return player.field_71071_by.field_70462_a.subList(0, 4).stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
	}
}
