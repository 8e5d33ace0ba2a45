/*
 * Covers three kinds of explosive. For the C4 phone, a player stores the charge position in the
 * nitrox, nitroy and nitroz tags. Using a phone then plays the detonation sound, uses up one
 * phone, and clears and explodes that position if a block is there. If the nitromidair tag is set,
 * it bursts in the air instead, only once, and marks nitroairexplode. A breach charge placed on
 * the side or top of a soft wall is removed and blows up that wall's position. A cluster charge
 * placed against a barricade, or on top of a soft floor, is removed, sets Tfuzerestant to 40 and
 * sends four pellets through to the far side. Where no such target is found, the charge block
 * stays and nothing explodes.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.obtanex.ObtanexVariables.MapVariables;
import net.obtanex.block.BlockBarricade1;
import net.obtanex.block.BlockBreachcharge;
import net.obtanex.block.BlockFuzecharge;
import net.obtanex.block.BlockSoftfloor;
import net.obtanex.block.BlockSoftwall;
import net.obtanex.entity.EntityFuzepellet2;
import net.obtanex.item.ItemC4phone;

/** The breach charge, the C4 phone and the cluster charge. */
public class ChargeTest extends ModTest {
	/**
	 * The player holds a stack of two phones in slot 0, with the given point stored as the charge
	 * position. The player stands at (0, 64, 0) wherever the charge is.
	 */
	private EntityPlayerMP playerWithPhones(double x, double y, double z) {
		EntityPlayerMP player = player(0, 64, 0);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(ItemC4phone.item, 2));
		player.getEntityData().func_74780_a("nitrox", x);
		player.getEntityData().func_74780_a("nitroy", y);
		player.getEntityData().func_74780_a("nitroz", z);
		return player;
	}

	/**
	 * The block at the stored point is turned to air, and exactly one explosion is centred on it.
	 * The stack goes from 2 phones to 1.
	 */
	@Test
	public void thePhoneSetsOffThePlacedChargeAndIsUsedUp() {
		BlockPos charge = new BlockPos(4, 64, 5);
		world.func_180501_a(charge, BlockSoftwall.block.func_176223_P(), 3);
		EntityPlayerMP player = playerWithPhones(4, 64, 5);
		ItemC4phone.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(played(world, "obtanex:c4detonation"));
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertSame(Blocks.field_150350_a, world.func_180495_p(charge).func_177230_c());
		assertOneExplosion(4, 64, 5, 3);
	}

	/**
	 * With the mid-air flag set, two uses still give one explosion at (1, 80, 1). Both phones are
	 * used, so the held stack ends up empty.
	 */
	@Test
	public void aMidAirChargeBurstsOnce() {
		EntityPlayerMP player = playerWithPhones(1, 80, 1);
		player.getEntityData().func_74757_a("nitromidair", true);
		ItemC4phone.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		ItemC4phone.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertOneExplosion(1, 80, 1, 3);
		assertTrue(player.getEntityData().func_74767_n("nitroairexplode"));
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	/**
	 * Nothing is at (4, 64, 5), so no explosion happens, but the phone is still used up.
	 */
	@Test
	public void withNoChargeOnlyThePhoneIsUsed() {
		EntityPlayerMP player = playerWithPhones(4, 64, 5);
		ItemC4phone.item.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(world.explosions.isEmpty());
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	/**
	 * The player has no position tags, so each reads as 0 and the target is the origin. The soft
	 * wall placed there is not removed and nothing explodes.
	 */
	@Test
	public void withNoStoredPositionTheBlockAtTheOriginStays() {
		BlockPos origin = new BlockPos(0, 0, 0);
		world.func_180501_a(origin, BlockSoftwall.block.func_176223_P(), 3);
		ItemC4phone.item.func_77659_a(world, player(0, 64, 0, ItemC4phone.item), EnumHand.MAIN_HAND);
		assertSame(BlockSoftwall.block, world.func_180495_p(origin).func_177230_c());
		assertTrue(world.explosions.isEmpty());
	}

	/**
	 * The charge sits at z -1, on the wall's north face. The explosion is at the wall, (0, 64, 0),
	 * not at the charge, and the charge cell becomes air.
	 */
	@Test
	public void aBreachChargeOnASoftWallBlowsTheWallBehindIt() {
		world.func_180501_a(new BlockPos(0, 64, 0), BlockSoftwall.block.func_176223_P(), 3);
		BlockPos charge = new BlockPos(0, 64, -1);
		rightClick(charge, BlockBreachcharge.block, EnumFacing.NORTH);
		assertSame(Blocks.field_150350_a, world.func_180495_p(charge).func_177230_c());
		assertOneExplosion(0, 64, 0, 2);
	}

	/**
	 * Placed on the UP face, the charge is one block above the wall and blows the wall below it.
	 */
	@Test
	public void aBreachChargeOnTopOfASoftWallBlowsTheWallBelow() {
		world.func_180501_a(new BlockPos(0, 64, 0), BlockSoftwall.block.func_176223_P(), 3);
		rightClick(new BlockPos(0, 65, 0), BlockBreachcharge.block, EnumFacing.UP);
		assertOneExplosion(0, 64, 0, 2);
	}

	/**
	 * A soft floor reached from the side does not count. Neither the breach charge on its north
	 * face nor the cluster charge on its west face fires. Both charges stay, no explosion happens,
	 * and Tfuzerestant stays 0.
	 */
	@Test
	public void aChargeWithNothingToBreachStays() {
		world.func_180501_a(new BlockPos(0, 64, 0), BlockSoftfloor.block.func_176223_P(), 3);
		BlockPos breach = new BlockPos(0, 64, -1), fuze = new BlockPos(-1, 64, 0);
		rightClick(breach, BlockBreachcharge.block, EnumFacing.NORTH);
		rightClick(fuze, BlockFuzecharge.block, EnumFacing.WEST);
		assertSame(BlockBreachcharge.block, world.func_180495_p(breach).func_177230_c());
		assertSame(BlockFuzecharge.block, world.func_180495_p(fuze).func_177230_c());
		assertTrue(world.explosions.isEmpty());
		assertEquals(0, MapVariables.get(world).Tfuzerestant, 0);
	}

	/**
	 * The charge is at x -1 and the barricade at x 0. All four pellets land at x from 1 up to, but
	 * not including, 6, on the side away from the charge.
	 */
	@Test
	public void aClusterChargeOnABarricadeSendsFourPelletsBeyondIt() {
		world.func_180501_a(new BlockPos(0, 64, 0), BlockBarricade1.block.func_176223_P(), 3);
		BlockPos charge = new BlockPos(-1, 64, 0);
		rightClick(charge, BlockFuzecharge.block, EnumFacing.WEST);
		assertSame(Blocks.field_150350_a, world.func_180495_p(charge).func_177230_c());
		assertTrue(played(world, "obtanex:fuzeclusteron"));
		assertEquals(40, MapVariables.get(world).Tfuzerestant, 0);
		List<Entity> pellets = pellets();
		assertEquals(4, pellets.size());
		for (Entity pellet : pellets)
			assertTrue(pellet.field_70165_t >= 1 && pellet.field_70165_t < 6);
	}

	/**
	 * A charge on top of the floor at y 64 sends all four pellets to y 63, one layer below it.
	 */
	@Test
	public void aClusterChargeOnASoftFloorSendsItsPelletsBelow() {
		world.func_180501_a(new BlockPos(0, 64, 0), BlockSoftfloor.block.func_176223_P(), 3);
		rightClick(new BlockPos(0, 65, 0), BlockFuzecharge.block, EnumFacing.UP);
		List<Entity> pellets = pellets();
		assertEquals(4, pellets.size());
		for (Entity pellet : pellets)
			assertEquals(63, pellet.field_70163_u, 0);
	}

	/** Places the charge as a player clicking that face would, then right-clicks it. */
	private void rightClick(BlockPos pos, Block charge, EnumFacing face) {
		// Placing comes first so the block's state, including its facing, exists before the click
		// reads it.
		place(pos, charge, face);
		// The click is made by a fresh player at (0, 70, 0) with a zero hit offset. Only the
		// clicked face is passed along from the placement.
		charge.func_180639_a(world, pos, world.func_180495_p(pos), player(0, 70, 0), EnumHand.MAIN_HAND, face, 0, 0, 0);
	}

	/**
	 * Takes every cluster pellet currently in the world's loaded entity list.
	 */
	private List<Entity> pellets() {
		return world.field_72996_f.stream().filter(e -> e instanceof EntityFuzepellet2.EntityCustom).collect(Collectors.toList());
	}
}
