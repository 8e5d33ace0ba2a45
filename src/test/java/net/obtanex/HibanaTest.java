/*
 * Tests the pellet launcher on reinforced walls, and the switch that sets the pellets off. Each
 * test writes a "renfo" value into the tile data of reinforced blocks, gives a player the launcher
 * in slot 0 and pellets in slot 1, then uses the launcher on a block face. Results are read back
 * as block type and facing, the pellet count left in slot 1, and the sounds the world recorded.
 * The switch is then tried by activating a placed pellet wall.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.obtanex.block.BlockHibanapelletwall;
import net.obtanex.block.BlockHibanawall0;
import net.obtanex.block.BlockRenfo2;
import net.obtanex.block.BlockRenfo3;
import net.obtanex.item.ItemHibanapellet;
import net.obtanex.item.ItemKairosl;

/** Pellets on a reinforced wall, then their switch. */
public class HibanaTest extends ModTest {
	/**
	 * The block the launcher is aimed at in most tests.
	 */
	private final BlockPos hit = new BlockPos(0, 64, 0);

	/**
	 * The block is set with flag 3 first so a tile entity exists at pos before its tile data is
	 * written; 28 is the value that works in these tests, while 27 in the no-op test gets no
	 * reaction.
	 */
	private void reinforce(BlockPos pos, Block block, double renfo) {
		world.func_180501_a(pos, block.func_176223_P(), 3);
		world.func_175625_s(pos).getTileData().func_74780_a("renfo", renfo);
	}

	/**
	 * Launcher in slot 0, the held slot, and pellets in slot 1; the player stands three blocks
	 * north of hit.
	 */
	private EntityPlayerMP playerWithPellets(int pellets) {
		EntityPlayerMP player = player(0, 64, -3, ItemKairosl.item);
		player.field_71071_by.field_70462_a.set(1, new ItemStack(ItemHibanapellet.item, pellets));
		return player;
	}

	/**
	 * The hit point inside the block is fixed at its centre, so only pos and face vary between
	 * calls.
	 */
	private void useKairosl(EntityPlayerMP player, BlockPos pos, EnumFacing face) {
		ItemKairosl.item.func_180614_a(player, world, pos, EnumHand.MAIN_HAND, face, 0.5f, 0.5f, 0.5f);
	}

	@Test
	public void pelletsGoOnTheFaceBesideAReinforcedNeighbourAndTheSwitchOpensThem() {
		// Two reinforced blocks side by side along X, clicked on the north face: a pellet wall
		// goes on the north side of each, at z -1, yet the pellet count only drops from 2 to 1, so
		// one pellet covers both walls.
		reinforce(hit, BlockRenfo2.block, 28);
		reinforce(new BlockPos(1, 64, 0), BlockRenfo3.block, 28);
		EntityPlayerMP player = playerWithPellets(2);
		useKairosl(player, hit, EnumFacing.NORTH);
		assertTrue(played(world, "obtanex:hibanapose"));
		assertState(new BlockPos(0, 64, -1), BlockHibanawall0.block, EnumFacing.NORTH);
		assertState(new BlockPos(1, 64, -1), BlockHibanawall0.block, EnumFacing.NORTH);
		assertEquals(1, player.field_71071_by.field_70462_a.get(1).func_190916_E());

		// The launcher is still in the main hand, so activating the pellet wall plays the
		// explosion sound and swaps it for the pellet-wall block, keeping facing NORTH.
		BlockPos pellets = new BlockPos(1, 64, -1);
		BlockHibanawall0.block.func_180639_a(world, pellets, world.func_180495_p(pellets), player, EnumHand.MAIN_HAND, EnumFacing.SOUTH, 0, 0, 0);
		assertTrue(played(world, "obtanex:hibanaexplo"));
		assertState(pellets, BlockHibanapelletwall.block, EnumFacing.NORTH);
	}

	@Test
	public void theTopFaceTakesOneWallAboveAndTheWestFaceAWallAlongZ() {
		// The UP face gets a single wall above hit at y 65. The WEST face, with a reinforced
		// neighbour at z -1, gets walls at x -1 for both z 0 and z -1. Five pellets less two uses
		// leaves 3, one pellet per successful click.
		reinforce(hit, BlockRenfo2.block, 28);
		reinforce(new BlockPos(0, 64, -1), BlockRenfo2.block, 28);
		EntityPlayerMP player = playerWithPellets(5);
		useKairosl(player, hit, EnumFacing.UP);
		assertState(new BlockPos(0, 65, 0), BlockHibanawall0.block, EnumFacing.UP);
		useKairosl(player, hit, EnumFacing.WEST);
		assertState(new BlockPos(-1, 64, 0), BlockHibanawall0.block, EnumFacing.WEST);
		assertState(new BlockPos(-1, 64, -1), BlockHibanawall0.block, EnumFacing.WEST);
		assertEquals(3, player.field_71071_by.field_70462_a.get(1).func_190916_E());
	}

	@Test
	public void nothingWithoutAPelletOnAPlainWallOrBesideNoReinforcedNeighbour() {
		// No reaction with zero pellets, nor on a lone block whose renfo is 27 even with a pellet;
		// neither plays the placing sound.
		reinforce(hit, BlockRenfo2.block, 28);
		useKairosl(playerWithPellets(0), hit, EnumFacing.UP);
		reinforce(new BlockPos(5, 64, 0), BlockRenfo2.block, 27);
		useKairosl(playerWithPellets(1), new BlockPos(5, 64, 0), EnumFacing.UP);
		assertFalse(played(world, "obtanex:hibanapose"));
		// The south face of hit, with no reinforced neighbour beside it, plays the placing sound
		// but places nothing at z 1 and spends no pellet.
		EntityPlayerMP player = playerWithPellets(1);
		useKairosl(player, hit, EnumFacing.SOUTH);
		assertTrue("the sound plays before the neighbours are looked at", played(world, "obtanex:hibanapose"));
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(0, 64, 1)).func_177230_c());
		assertEquals(1, player.field_71071_by.field_70462_a.get(1).func_190916_E());
	}

	@Test
	public void theSwitchNeedsTheLauncherInHand() {
		// The wall is set directly and the player holds nothing, so activating it leaves the block
		// as it was and plays no explosion.
		BlockPos pos = new BlockPos(0, 64, -1);
		world.func_180501_a(pos, BlockHibanawall0.block.func_176223_P(), 3);
		BlockHibanawall0.block.func_180639_a(world, pos, world.func_180495_p(pos), player(0, 64, -3), EnumHand.MAIN_HAND, EnumFacing.SOUTH, 0, 0, 0);
		assertSame(BlockHibanawall0.block, world.func_180495_p(pos).func_177230_c());
		assertFalse(played(world, "obtanex:hibanaexplo"));
	}
}
