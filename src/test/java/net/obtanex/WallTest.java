/*
 * Tests the reinforcement item and the sledgehammer on soft-wall blocks. softWalls lays blocks
 * from flat coordinate triples, and reinforce has a player at x -3 use the item on (0, 64, 0) with
 * a chosen face. The tests read back block types and facings, item wear, the item's cooldown and
 * sounds. The sledgehammer tests call the tool's block-destroyed hook and then remove the block
 * themselves, in the order given on breakWithSledgehammer.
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
import net.obtanex.block.BlockReinforcementblock;
import net.obtanex.block.BlockRenfo2;
import net.obtanex.block.BlockRenfo3;
import net.obtanex.block.BlockRenfo4;
import net.obtanex.block.BlockRenfo5;
import net.obtanex.block.BlockRenfo6;
import net.obtanex.block.BlockRenfohatch;
import net.obtanex.block.BlockRenfohatch2;
import net.obtanex.block.BlockRenfohatch3;
import net.obtanex.block.BlockRenfohatch4;
import net.obtanex.block.BlockSoftwall;
import net.obtanex.item.ItemReinforcement;
import net.obtanex.item.ItemSledgehammer;

/** Reinforcement and the sledgehammer on soft walls. */
public class WallTest extends ModTest {
	/**
	 * Takes x, y, z triples: softWalls(0, 64, 0, 0, 65, 0) lays two blocks; a length that is not a
	 * multiple of three throws on the incomplete last triple.
	 */
	private void softWalls(int... xyz) {
		for (int i = 0; i < xyz.length; i += 3)
			world.func_180501_a(new BlockPos(xyz[i], xyz[i + 1], xyz[i + 2]), BlockSoftwall.block.func_176223_P(), 3);
	}

	private Block at(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	private EntityPlayerMP reinforce(EnumFacing face) {
		// The item is in slot 0, the main hand, and the click point on the face is 0, 0, 0.
		EntityPlayerMP player = player(-3, 64, 0, ItemReinforcement.item);
		ItemReinforcement.item.func_180614_a(player, world, new BlockPos(0, 64, 0), EnumHand.MAIN_HAND, face, 0, 0, 0);
		return player;
	}

	@Test
	public void reinforcingAWallAlongZPutsSixFacingPiecesWithSoundWearAndCooldown() {
		// A wall two wide and three high in the x = 0 plane, z 0 to 1 and y 64 to 66. Clicked on
		// its east face, every cell becomes its own piece facing EAST: Renfo6 at z 0 and Renfo5 at
		// z 1 on the bottom row, up to Renfo2 and the reinforcement block on top. The use also
		// plays the sound, adds one point of wear and starts a cooldown.
		softWalls(0, 64, 0, 0, 64, 1, 0, 65, 0, 0, 65, 1, 0, 66, 0, 0, 66, 1);
		EntityPlayerMP player = reinforce(EnumFacing.EAST);
		Block[][] pieces = {{BlockRenfo6.block, BlockRenfo5.block}, {BlockRenfo4.block, BlockRenfo3.block}, {BlockRenfo2.block, BlockReinforcementblock.block}};
		for (int y = 0; y < 3; y++)
			for (int z = 0; z < 2; z++)
				assertState(new BlockPos(0, 64 + y, z), pieces[y][z], EnumFacing.EAST);
		assertTrue(played(world, "obtanex:renfotpose"));
		assertEquals(1, player.func_184614_ca().func_77952_i());
		assertTrue(player.func_184811_cZ().func_185141_a(ItemReinforcement.item));
	}

	@Test
	public void reinforcingAWallAlongXFromTheSouthSwapsThePieces() {
		// Only the four corners of a wall in the z = 0 plane are laid, x 0 to 1 at y 64 and 66.
		// From SOUTH the bottom pieces swap, Renfo5 at x 0 and Renfo6 at x 1, and the top block at
		// x 0 becomes the reinforcement block.
		softWalls(0, 64, 0, 1, 64, 0, 0, 66, 0, 1, 66, 0);
		reinforce(EnumFacing.SOUTH);
		assertState(new BlockPos(0, 64, 0), BlockRenfo5.block, EnumFacing.SOUTH);
		assertState(new BlockPos(1, 64, 0), BlockRenfo6.block, EnumFacing.SOUTH);
		assertState(new BlockPos(0, 66, 0), BlockReinforcementblock.block, EnumFacing.SOUTH);
	}

	@Test
	public void reinforcingAFlatSquarePutsTheFourHatchPieces() {
		// A flat 2 by 2 square at y 64 clicked on its top: the four hatch pieces are laid x first,
		// then z.
		softWalls(0, 64, 0, 0, 64, 1, 1, 64, 0, 1, 64, 1);
		reinforce(EnumFacing.UP);
		assertSame(BlockRenfohatch.block, at(0, 64, 0));
		assertSame(BlockRenfohatch2.block, at(1, 64, 0));
		assertSame(BlockRenfohatch3.block, at(0, 64, 1));
		assertSame(BlockRenfohatch4.block, at(1, 64, 1));
	}

	@Test
	public void aWallClickedFromItsEdgeIsLeftAsItWasAndTheItemUnworn() {
		// The wall runs along Z in the x = 0 plane, so the NORTH face is its end: nothing changes,
		// no wear is added and no cooldown starts.
		softWalls(0, 64, 0, 0, 64, 1, 0, 66, 1);
		EntityPlayerMP player = reinforce(EnumFacing.NORTH);
		assertSame(BlockSoftwall.block, at(0, 64, 0));
		assertEquals(0, player.func_184614_ca().func_77952_i());
		assertFalse(player.func_184811_cZ().func_185141_a(ItemReinforcement.item));
	}

	@Test
	public void aWornOutReinforcementIsUsedUp() {
		softWalls(0, 64, 0, 0, 64, 1, 0, 66, 1);
		EntityPlayerMP player = player(-3, 64, 0, ItemReinforcement.item);
		// The stack's wear is set to 10 before the use; after the WEST click the main hand is
		// empty, so the stack is used up.
		player.func_184614_ca().func_77964_b(10);
		ItemReinforcement.item.func_180614_a(player, world, new BlockPos(0, 64, 0), EnumHand.MAIN_HAND, EnumFacing.WEST, 0, 0, 0);
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	/** The host calls the tool's onBlockDestroyed before it removes the broken block. */
	private ItemStack breakWithSledgehammer(int x, int y, int z) {
		// The hook runs while the broken block is still in the world, then the block is cleared;
		// the held stack is returned to check its wear.
		EntityPlayerMP player = player(-3, 64, 0, ItemSledgehammer.item);
		BlockPos pos = new BlockPos(x, y, z);
		ItemSledgehammer.item.func_179218_a(player.func_184614_ca(), world, world.func_180495_p(pos), pos, player);
		world.func_175698_g(pos);
		return player.func_184614_ca();
	}

	@Test
	public void theSledgehammerClearsTheSquareOfSoftWallsAroundTheBrokenOneAndWears() {
		// Breaking (0, 64, 0) with soft walls below, behind and below-behind clears all three and
		// adds one point of wear. The second layout spreads up and along +X instead, and (1, 65,
		// 0) is cleared too, while (0, 65, 5), outside both squares, stays.
		softWalls(0, 64, 0, 0, 63, 0, 0, 63, -1, 0, 64, -1, 0, 65, 5);
		ItemStack hammer = breakWithSledgehammer(0, 64, 0);
		for (int[] cell : new int[][]{{0, 63, 0}, {0, 63, -1}, {0, 64, -1}})
			assertSame(Blocks.field_150350_a, at(cell[0], cell[1], cell[2]));
		assertEquals(1, hammer.func_77952_i());
		softWalls(0, 64, 0, 0, 65, 0, 1, 65, 0, 1, 64, 0);
		breakWithSledgehammer(0, 64, 0);
		assertSame(Blocks.field_150350_a, at(1, 65, 0));
		assertSame("a soft wall outside the square stays", BlockSoftwall.block, at(0, 65, 5));
	}

	@Test
	public void aLoneSoftWallIsAllTheSledgehammerBreaks() {
		// No 2 by 2 square of soft walls includes the broken block here, and even the soft wall
		// straight above it is left standing.
		softWalls(0, 64, 0, 0, 65, 0, 0, 66, 1);
		breakWithSledgehammer(0, 64, 0);
		assertSame(BlockSoftwall.block, at(0, 65, 0));
		assertSame(BlockSoftwall.block, at(0, 66, 1));
	}
}
