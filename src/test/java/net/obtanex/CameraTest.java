/*
 * Covers the camera system through the shared world variables. Spawning a camera body sets
 * playeroncam. Hitting the body sends the player named in playernamoncam back to the stored (X, y,
 * z) and clears the flag, and the body's next tick then removes it. While the player is on camera,
 * the tablet keeps them two blocks below the selected camera. If the tablet is no longer held, the
 * player leaves the camera. When off camera, it records the player's health once in camvie. Camera
 * entities claim numbered slots: they take the lowest free slot up to 6, get 0 when every slot is
 * taken, and free their slot on death.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.obtanex.ObtanexVariables.WorldVariables;
import net.obtanex.entity.EntityCameraentity;
import net.obtanex.entity.EntityPlayeroncam;
import net.obtanex.item.ItemKnife;
import net.obtanex.item.ItemTabletcam;

/** The camera body, the camera entity and the tablet. */
public class CameraTest extends ModTest {
	/**
	 * Spawns at the origin, which runs the spawn procedure and sets playeroncam.
	 */
	private EntityPlayeroncam.EntityCustom spawnBody() {
		return spawn(new EntityPlayeroncam.EntityCustom(world), 0, 0, 0);
	}

	/**
	 * Builds a player at (10, 68, 10) who is on camera and holds the tablet. Their return point is
	 * (1, 64, 2). The stored name "Steve" is the name the hit looks up, so this player is the one
	 * sent back.
	 */
	private EntityPlayerMP playerOnCamera() {
		EntityPlayerMP player = player(10, 68, 10, ItemTabletcam.item);
		player.getEntityData().func_74757_a("oncamera", true);
		WorldVariables vars = WorldVariables.get(world);
		vars.X = 1;
		vars.y = 64;
		vars.z = 2;
		vars.playernamoncam = "Steve";
		return player;
	}

	/**
	 * The first tick with playeroncam still true keeps the body. A hit of 1 drops its health from
	 * 20 to 19, returns the player to (1, 64, 2) and clears the flag. The following tick marks the
	 * body dead and takes it out of the loaded entity list.
	 */
	@Test
	public void theBodyHoldsTheTabletAndAHitBringsThePlayerBackThenTheBodyGoes() {
		EntityPlayeroncam.EntityCustom body = spawnBody();
		assertEquals("Tablet", body.func_184614_ca().func_82833_r());
		assertEquals(20, body.func_110138_aP(), 0);
		assertEquals(0.3, body.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
		assertNull("a creature has no attack damage", body.func_110148_a(SharedMonsterAttributes.field_111264_e));
		assertTrue(WorldVariables.get(world).playeroncam);
		body.func_70030_z();
		assertTrue("the body stays while a player is on camera", world.field_72996_f.contains(body));

		EntityPlayerMP player = playerOnCamera();
		body.func_70097_a(DamageSource.field_76377_j, 1);
		assertEquals(19, body.func_110143_aJ(), 0);
		assertFalse(player.getEntityData().func_74767_n("oncamera"));
		assertEquals(1, player.field_70165_t, 0);
		assertEquals(64, player.field_70163_u, 0);
		assertEquals(2, player.field_70161_v, 0);
		assertFalse(WorldVariables.get(world).playeroncam);
		body.func_70030_z();
		assertTrue(body.field_70128_L);
		assertFalse(world.field_72996_f.contains(body));
	}

	/**
	 * No player is named "Nobody", so the move is skipped, but playeroncam is still cleared.
	 */
	@Test
	public void aHitWithNoSuchPlayerStillEndsTheCamera() {
		EntityPlayeroncam.EntityCustom body = spawnBody();
		WorldVariables.get(world).playernamoncam = "Nobody";
		body.func_70097_a(DamageSource.field_76377_j, 1);
		assertFalse(WorldVariables.get(world).playeroncam);
	}

	/**
	 * With camera 2 at (30, 80, -4), one inventory tick of the selected tablet moves the player to
	 * (30, 78, -4). Only y is shifted, by minus two.
	 */
	@Test
	public void holdingTheTabletOnCameraKeepsThePlayerTwoBelowTheSelectedCamera() {
		EntityPlayerMP player = playerOnCamera();
		WorldVariables vars = WorldVariables.get(world);
		vars.camselect = 2;
		vars.cam2x = 30;
		vars.cam2y = 80;
		vars.cam2z = -4;
		ItemStack tablet = player.func_184614_ca();
		tablet.func_77973_b().func_77663_a(tablet, world, player, 0, true);
		assertEquals(30, player.field_70165_t, 0);
		assertEquals(78, player.field_70163_u, 0);
		assertEquals(-4, player.field_70161_v, 0);
	}

	/**
	 * Health 15 is stored on the first tick. The second tick, at health 9, leaves 15 in place, so
	 * only the first off-camera value is kept.
	 */
	@Test
	public void holdingTheTabletOffCameraKeepsTheHealthOnce() {
		EntityPlayerMP player = player(0, 64, 0, ItemTabletcam.item);
		ItemStack tablet = player.func_184614_ca();
		player.func_70606_j(15);
		tablet.func_77973_b().func_77663_a(tablet, world, player, 0, true);
		player.func_70606_j(9);
		tablet.func_77973_b().func_77663_a(tablet, world, player, 0, true);
		assertEquals(15, WorldVariables.get(world).camvie, 0);
	}

	/**
	 * Selecting the knife in slot 1 makes the tablet's tick see itself as not held. The player
	 * goes back to x 1 and loses the oncamera tag, and camvie is reset from 12 to 0.
	 */
	@Test
	public void notHoldingTheTabletQuitsTheCamera() {
		EntityPlayerMP player = playerOnCamera();
		player.field_71071_by.field_70462_a.set(1, new ItemStack(ItemKnife.item));
		player.field_71071_by.field_70461_c = 1;
		WorldVariables.get(world).camvie = 12;
		ItemStack tablet = player.field_71071_by.field_70462_a.get(0);
		tablet.func_77973_b().func_77663_a(tablet, world, player, 0, false);
		assertFalse(player.getEntityData().func_74767_n("oncamera"));
		assertEquals(1, player.field_70165_t, 0);
		assertEquals(0, WorldVariables.get(world).camvie, 0);
	}

	private EntityCameraentity.EntityCustom spawnCamera(double x, double y, double z) {
		return spawn(new EntityCameraentity.EntityCustom(world), x, y, z);
	}

	/**
	 * The first five cameras fill slots 1 to 5 and write their position, so the one at z 9 sets
	 * cam5z to 9. The sixth gets slot 6 and the seventh gets 0. Killing the second camera zeroes
	 * cam2x, cam2y and cam2z, so the next camera takes slot 2 again.
	 */
	@Test
	public void camerasTakeTheFirstFreeSlotAndDeathFreesIt() {
		spawnCamera(0, 70, 0);
		EntityCameraentity.EntityCustom second = spawnCamera(3, 64, 4);
		WorldVariables vars = WorldVariables.get(world);
		assertEquals(70, vars.cam1y, 0);
		assertEquals(2, second.getEntityData().func_74769_h("camnum"), 0);
		assertEquals(3, vars.cam2x, 0);
		assertEquals(4, vars.cam2z, 0);
		assertEquals(2, vars.cammax, 0);
		spawnCamera(1, 1, 1);
		spawnCamera(2, 2, 2);
		spawnCamera(0, 0, 9);
		assertEquals(9, vars.cam5z, 0);
		assertEquals(6, spawnCamera(5, 5, 5).getEntityData().func_74769_h("camnum"), 0);
		assertEquals(0, spawnCamera(7, 7, 7).getEntityData().func_74769_h("camnum"), 0);

		second.func_70097_a(DamageSource.field_76377_j, 100);
		assertEquals(0, vars.cam2x + vars.cam2y + vars.cam2z, 0);
		assertEquals(2, spawnCamera(8, 8, 8).getEntityData().func_74769_h("camnum"), 0);
	}

	/**
	 * One call has only an entity and the other has only a world. Both return early, so the player
	 * stays on camera at x 10.
	 */
	@Test
	public void missingDependenciesChangeNothing() {
		EntityPlayerMP player = playerOnCamera();
		net.obtanex.procedure.ProcedureTabletcamItemInInventoryTick.executeProcedure(deps("entity", player));
		net.obtanex.procedure.ProcedureCameraquitOnKeyPressed.executeProcedure(deps("world", world));
		assertTrue(player.getEntityData().func_74767_n("oncamera"));
		assertEquals(10, player.field_70165_t, 0);
	}
}
