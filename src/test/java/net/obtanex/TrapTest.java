/*
 * Tests the claymore and the frost trap. Each test places a block with a facing through
 * ModTest.place, moves a player or a camera entity into a cell and ticks it, then checks the
 * second part placed, the one recorded explosion or the trap's swapped state.
 */
package net.obtanex;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.obtanex.block.BlockClaymoreblock;
import net.obtanex.block.BlockClaymoremulti;
import net.obtanex.block.BlockFrosttrap;
import net.obtanex.block.BlockFrosttrapon;
import net.obtanex.entity.EntityCameraentity;
import net.obtanex.item.ItemBonnetfrost;
import net.obtanex.item.ItemCrowbar;

/** The claymore and the frost trap. */
public class TrapTest extends ModTest {
	/**
	 * The cell used for both the claymore and the frost trap.
	 */
	private final BlockPos claymore = new BlockPos(5, 64, 5);

	/** Moves the entity into the block's cell and ticks it, as Minecraft's move does. */
	private void walkInto(BlockPos pos, Entity entity) {
		// Centred on the cell in X and Z at its floor Y, so the one tick finds the entity inside
		// the block.
		entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		entity.func_70071_h_();
	}

	@Test
	public void placingTheClaymoreSetsItsSecondPartBesideItWithItsFacing() {
		// Facing EAST puts the second part at x 4, west of the claymore; facing SOUTH puts it at z
		// 8, to the north; in both cases opposite the facing.
		place(claymore, BlockClaymoreblock.block, EnumFacing.EAST);
		assertTrue(played(world, "obtanex:claymorepose"));
		assertState(new BlockPos(4, 64, 5), BlockClaymoremulti.block, EnumFacing.EAST);
		place(new BlockPos(9, 64, 9), BlockClaymoreblock.block, EnumFacing.SOUTH);
		assertState(new BlockPos(9, 64, 8), BlockClaymoremulti.block, EnumFacing.SOUTH);
	}

	@Test
	public void walkingIntoTheClaymoreWithACrowbarBlowsBehindItsFacing() {
		// With a crowbar in hand, one explosion of size 3 at (4, 64, 5), the second part's cell
		// behind the east-facing claymore.
		place(claymore, BlockClaymoreblock.block, EnumFacing.EAST);
		walkInto(claymore, player(5, 64, 5, ItemCrowbar.item));
		assertTrue(played(world, "obtanex:claymoreboom"));
		assertOneExplosion(4, 64, 5, 3);
	}

	@Test
	public void walkingIntoTheSecondPartWithACrowbarBlowsItWhereItStands() {
		// The second part alone, walked into with a crowbar, blows at its own cell with size 3.
		place(new BlockPos(4, 64, 5), BlockClaymoremulti.block, EnumFacing.WEST);
		walkInto(new BlockPos(4, 64, 5), player(4, 64, 5, ItemCrowbar.item));
		assertOneExplosion(4, 64, 5, 3);
	}

	@Test
	public void withoutACrowbarTheClaymoreStaysQuiet() {
		place(claymore, BlockClaymoreblock.block, EnumFacing.NORTH);
		// Neither the claymore's cell nor z 6, where a NORTH-facing claymore's second part goes by
		// the placing test's pattern, sets anything off without a crowbar.
		walkInto(claymore, player(5, 64, 5));
		walkInto(new BlockPos(5, 64, 6), player(5, 64, 6));
		assertTrue(world.explosions.isEmpty());
	}

	@Test
	public void anEntityWalkingIntoTheFrostTrapSpringsItWithItsFacing() {
		place(claymore, BlockFrosttrap.block, EnumFacing.SOUTH);
		// A camera entity springs the trap, which keeps facing SOUTH.
		walkInto(claymore, new EntityCameraentity.EntityCustom(world));
		assertState(claymore, BlockFrosttrapon.block, EnumFacing.SOUTH);
	}

	@Test
	public void aPlayerCarryingTheFrostBonnetIsSparedAndOneWithoutIsNot() {
		place(claymore, BlockFrosttrap.block, EnumFacing.WEST);
		// The bonnet is in slot 1, not in hand, and that is enough to leave the trap unsprung; the
		// next player, with only the crowbar, springs it.
		walkInto(claymore, player(5, 64, 5, ItemCrowbar.item, ItemBonnetfrost.item));
		assertState(claymore, BlockFrosttrap.block, EnumFacing.WEST);
		walkInto(claymore, player(5, 64, 5, ItemCrowbar.item));
		assertState(claymore, BlockFrosttrapon.block, EnumFacing.WEST);
	}
}
