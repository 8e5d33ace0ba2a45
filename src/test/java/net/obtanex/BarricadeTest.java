/*
 * Covers the knife breaking a two-block barricade down one stage. Each stage is a lower block at
 * pos plus a top part at above. The middle stage is Barricade2 with B2multi on top, the full stage
 * uses B3multi as its top, and the last stage, Barricade1, has air above it. Left-clicking either
 * block with a knife moves down a stage and keeps the facing. Breaking the full barricade gives a
 * middle stage that always faces NORTH, whatever facing it had before. Any other held item changes
 * nothing.
 */
package net.obtanex;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.obtanex.block.BlockB2multi;
import net.obtanex.block.BlockB3multi;
import net.obtanex.block.BlockBarricade1;
import net.obtanex.block.BlockBarricade2;
import net.obtanex.block.BlockBarricade3;
import net.obtanex.item.ItemCrowbar;
import net.obtanex.item.ItemKnife;

/** The knife takes a barricade down one stage. */
public class BarricadeTest extends ModTest {
	/**
	 * The lower barricade block; the top part sits directly above it.
	 */
	private final BlockPos pos = new BlockPos(3, 64, 3);
	private final BlockPos above = new BlockPos(3, 65, 3);

	/**
	 * Clicking the lower block of the middle stage turns it into Barricade1 with the same EAST
	 * facing. It also clears the top block to air.
	 */
	@Test
	public void aKnifeLeftClickOnTheMiddleStageLeavesTheLastStageWithItsFacing() {
		place(pos, BlockBarricade2.block, EnumFacing.EAST);
		place(above, BlockB2multi.block, EnumFacing.EAST);
		BlockBarricade2.block.func_180649_a(world, pos, player(0, 64, 0, ItemKnife.item));
		assertState(pos, BlockBarricade1.block, EnumFacing.EAST);
		assertSame(Blocks.field_150350_a, world.func_180495_p(above).func_177230_c());
	}

	/**
	 * Clicking only the top part works too. The last stage appears one block below that part and
	 * takes the top's SOUTH facing.
	 */
	@Test
	public void aKnifeLeftClickOnTheMiddleTopLeavesTheLastStageBelowIt() {
		place(above, BlockB2multi.block, EnumFacing.SOUTH);
		BlockB2multi.block.func_180649_a(world, above, player(0, 64, 0, ItemKnife.item));
		assertState(pos, BlockBarricade1.block, EnumFacing.SOUTH);
		assertSame(Blocks.field_150350_a, world.func_180495_p(above).func_177230_c());
	}

	/**
	 * The full barricade was placed facing WEST, but both new blocks come out facing NORTH. This
	 * is the one path that does not keep the facing.
	 */
	@Test
	public void breakingTheFullBarricadeWithAKnifeLeavesTheMiddleStageFacingNorth() {
		place(pos, BlockBarricade3.block, EnumFacing.WEST);
		EntityPlayerMP player = player(0, 64, 0, ItemKnife.item);
		BlockBarricade3.block.removedByPlayer(world.func_180495_p(pos), world, pos, player, true);
		assertState(pos, BlockBarricade2.block, EnumFacing.NORTH);
		assertState(above, BlockB2multi.block, EnumFacing.NORTH);
	}

	/**
	 * Clicking the full stage's top rebuilds the middle stage at both positions, still facing
	 * WEST.
	 */
	@Test
	public void aKnifeLeftClickOnTheFullTopLeavesTheMiddleStageWithItsFacing() {
		place(above, BlockB3multi.block, EnumFacing.WEST);
		BlockB3multi.block.func_180649_a(world, above, player(0, 64, 0, ItemKnife.item));
		assertState(pos, BlockBarricade2.block, EnumFacing.WEST);
		assertState(above, BlockB2multi.block, EnumFacing.WEST);
	}

	/**
	 * Checks a crowbar and an empty hand. The B3multi click is made on a cell that holds B2multi,
	 * and it still leaves both blocks as they were.
	 */
	@Test
	public void withoutTheKnifeNothingChanges() {
		place(pos, BlockBarricade2.block, EnumFacing.WEST);
		place(above, BlockB2multi.block, EnumFacing.WEST);
		BlockBarricade2.block.func_180649_a(world, pos, player(0, 64, 0, ItemCrowbar.item));
		BlockB2multi.block.func_180649_a(world, above, player(0, 64, 0));
		BlockB3multi.block.func_180649_a(world, above, player(0, 64, 0));
		assertState(pos, BlockBarricade2.block, EnumFacing.WEST);
		assertState(above, BlockB2multi.block, EnumFacing.WEST);
	}

	/**
	 * Placing with the UP face gives a NORTH-facing barricade, since a vertical facing is not
	 * kept.
	 */
	@Test
	public void aBarricadePlacedFromAboveFacesNorth() {
		place(pos, BlockBarricade2.block, EnumFacing.UP);
		assertState(pos, BlockBarricade2.block, EnumFacing.NORTH);
	}
}
