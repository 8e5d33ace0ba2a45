/*
 * Covers drones through the world and map variables. The drone body sets playerondrone when it
 * first spawns, and a hit clears it along with the named player's tag. At the END phase of each
 * player tick, a player tagged playerondrone is given an effect, has two capability flags changed,
 * and is moved onto the selected drone's stored position. Nothing happens at the START phase or to
 * a player without the tag. Drone entities take slot 1, then slot 2, and any further drone gets 0.
 * Each drone writes its position into its slot on spawn and on every tick. Drone 2's x is kept in
 * the map variables, while its y and z, and all of drone 1's coordinates, are kept in the world
 * variables.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.obtanex.ObtanexVariables.MapVariables;
import net.obtanex.ObtanexVariables.WorldVariables;
import net.obtanex.entity.EntityDroneentity;
import net.obtanex.entity.EntityPlayerondrone;

/** The drone body, drone pinning and the drone entity. */
public class DroneTest extends ModTest {
	private EntityDroneentity.EntityCustom spawnDrone(double x, double y, double z) {
		return spawn(new EntityDroneentity.EntityCustom(world), x, y, z);
	}

	/**
	 * The initial-spawn call with no extra data is what sets the flag. A hit then clears Steve's
	 * tag and the shared flag, and does not move anyone.
	 */
	@Test
	public void theDroneBodySetsPlayerOnDroneAndAHitTakesTheNamedPlayerOff() {
		EntityPlayerondrone.EntityCustom body = new EntityPlayerondrone.EntityCustom(world);
		body.func_180482_a(new DifficultyInstance(), null);
		assertTrue(WorldVariables.get(world).playerondrone);
		EntityPlayerMP player = player(0, 64, 0);
		player.getEntityData().func_74757_a("playerondrone", true);
		WorldVariables.get(world).playerondronename = "Steve";
		body.func_70097_a(DamageSource.field_76377_j, 1);
		assertFalse(player.getEntityData().func_74767_n("playerondrone"));
		assertFalse(WorldVariables.get(world).playerondrone);
	}

	/**
	 * Selection 1 moves the player from (100, 70, -100) to drone 1 at (5, 64, 6). Switching to
	 * selection 2 moves them to (-3, 65, 7), with the -3 read from MapVariables.drone2x.
	 */
	@Test
	public void aPlayerOnADroneIsPinnedToTheSelectedDroneAtTheEndOfItsTick() {
		EntityPlayerMP player = player(100, 70, -100);
		player.getEntityData().func_74757_a("playerondrone", true);
		WorldVariables.get(world).droneselection = 1;
		WorldVariables.get(world).drone1x = 5;
		WorldVariables.get(world).drone1y = 64;
		WorldVariables.get(world).drone1z = 6;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertNotNull(player.func_70660_b(MobEffects.field_76441_p));
		assertFalse(player.field_71075_bZ.field_75099_e);
		assertTrue(player.field_71075_bZ.field_75102_a);
		assertEquals(5, player.field_70165_t, 0);
		assertEquals(64, player.field_70163_u, 0);
		assertEquals(6, player.field_70161_v, 0);

		WorldVariables.get(world).droneselection = 2;
		MapVariables.get(world).drone2x = -3;
		WorldVariables.get(world).drone2y = 65;
		WorldVariables.get(world).drone2z = 7;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertEquals(-3, player.field_70165_t, 0);
		assertEquals(65, player.field_70163_u, 0);
		assertEquals(7, player.field_70161_v, 0);
	}

	/**
	 * Neither the player without the tag ticking at END nor the tagged player ticking at START
	 * gets the effect. Each keeps the first capability flag as true and stays at x 100.
	 */
	@Test
	public void aPlayerOffTheDroneOrAtTheStartOfItsTickIsLeftAlone() {
		EntityPlayerMP off = player(100, 70, -100);
		EntityPlayerMP on = player(100, 70, -100);
		on.getEntityData().func_74757_a("playerondrone", true);
		WorldVariables.get(world).droneselection = 1;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, off));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, on));
		for (EntityPlayerMP player : new EntityPlayerMP[]{off, on}) {
			assertNull(player.func_70660_b(MobEffects.field_76441_p));
			assertTrue(player.field_71075_bZ.field_75099_e);
			assertEquals(100, player.field_70165_t, 0);
		}
	}

	/**
	 * The first drone gets slot 1 and its dronedead tag is set to true. The second gets slot 2 and
	 * the third gets 0. After each one is moved and ticked, drone 1 reads (8, 66, 1) and drone 2's
	 * x in the map variables reads 0.
	 */
	@Test
	public void dronesTakeSlotOneThenTwoAndReportTheirPositionEachTick() {
		EntityDroneentity.EntityCustom first = spawnDrone(5, 64, 6);
		EntityDroneentity.EntityCustom second = spawnDrone(-2, 70, 3);
		EntityDroneentity.EntityCustom third = spawnDrone(9, 9, 9);
		assertEquals(1, first.getEntityData().func_74769_h("dronenum"), 0);
		assertTrue(first.getEntityData().func_74767_n("dronedead"));
		assertEquals(2, second.getEntityData().func_74769_h("dronenum"), 0);
		assertEquals(0, third.getEntityData().func_74769_h("dronenum"), 0);
		assertEquals(5, WorldVariables.get(world).drone1x, 0);
		assertEquals(6, WorldVariables.get(world).drone1z, 0);
		assertEquals(-2, MapVariables.get(world).drone2x, 0);
		assertEquals(70, WorldVariables.get(world).drone2y, 0);

		first.func_70107_b(8, 66, 1);
		first.func_70030_z();
		second.func_70107_b(0, 71, 0);
		second.func_70030_z();
		assertEquals(8, WorldVariables.get(world).drone1x, 0);
		assertEquals(66, WorldVariables.get(world).drone1y, 0);
		assertEquals(1, WorldVariables.get(world).drone1z, 0);
		assertEquals(0, MapVariables.get(world).drone2x, 0);
		assertEquals(71, WorldVariables.get(world).drone2y, 0);
	}
}
