/*
 * Fires the mod's bow-like items through ModTest.fire and inspects the arrows left alive in the
 * world, then ticks one once so it can hit another player or a soft-wall block. The checks cover
 * the bullet's set-up values, the launcher's wear, the target's health and absorption effect after
 * a stim dart, values written into the shared map variables, and ammunition taken from the
 * inventory.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.obtanex.ObtanexVariables.MapVariables;
import net.obtanex.block.BlockSoftwall;
import net.obtanex.item.ItemDocstimgun;
import net.obtanex.item.ItemFuzetest1;
import net.obtanex.item.ItemGumine;
import net.obtanex.item.ItemGumineinv;
import net.obtanex.item.ItemKalisniper;

/** The sniper, the stim pistol, the fuze test shot and the gu mine launcher. */
public class LauncherTest extends ModTest {
	@Test
	public void theSniperFiresOneSilentCriticalBulletAlongTheLookVector() {
		// Expected motion is 0 on X and 200 on Z along the shooter's look; the remaining asserts
		// pin a value of 20, a value of 5, the critical and silent flags, no pickup, one point of
		// wear on the sniper and the vanilla shoot sound.
		EntityPlayerMP shooter = player(0.5, 64, 0.5);
		List<EntityArrow> fired = fire(shooter, ItemKalisniper.item);
		assertEquals(1, fired.size());
		EntityArrow bullet = fired.get(0);
		assertEquals(0, bullet.field_70159_w, 1e-9);
		assertEquals(200, bullet.field_70179_y, 1e-6);
		assertEquals(20, bullet.func_70242_d(), 0);
		assertEquals(5, bullet.field_70256_ap);
		assertTrue(bullet.func_70241_g());
		assertTrue(bullet.func_174814_R());
		assertEquals(EntityArrow.PickupStatus.DISALLOWED, bullet.field_70251_a);
		assertEquals(1, shooter.func_184614_ca().func_77952_i());
		assertTrue(played(world, "entity.arrow.shoot"));
	}

	@Test
	public void aSniperHitLeavesNoArrowAndABulletInTheGroundIsRemoved() {
		// The target stands 20 blocks ahead on Z, so at 200 per tick one tick reaches it: the
		// target ends at 0 health with no arrow left in it, and the bullet is dead.
		EntityPlayerMP shooter = player(0.5, 64, 0.5);
		EntityPlayerMP target = player(0.5, 64, 20.5);
		EntityArrow bullet = fire(shooter, ItemKalisniper.item).get(0);
		bullet.func_70071_h_();
		assertEquals(0, target.func_110143_aJ(), 0);
		assertEquals(0, target.func_85035_bI());
		assertTrue(bullet.field_70128_L);

		// A soft wall at z 40, y 65 lies in the second bullet's path; after one tick that bullet
		// is dead and gone from the world's entity list rather than left in the block.
		world.func_180501_a(new BlockPos(0, 65, 40), BlockSoftwall.block.func_176223_P(), 3);
		Entity second = fire(shooter, ItemKalisniper.item).get(0);
		second.func_70071_h_();
		assertTrue(second.field_70128_L);
		assertFalse(world.field_72996_f.contains(second));
	}

	@Test
	public void onlyAServerPlayerFires() {
		// A release on a client world, or by a client-side player in the server world, spawns
		// nothing and adds no wear; the single entity in the server world is the shooter added by
		// player().
		net.minecraft.client.multiplayer.WorldClient client = new net.minecraft.client.multiplayer.WorldClient(0);
		EntityPlayerMP shooter = player(0, 64, 0);
		ItemStack sniper = new ItemStack(ItemKalisniper.item);
		ItemKalisniper.item.func_77615_a(sniper, client, shooter, 0);
		ItemKalisniper.item.func_77615_a(sniper, world, new net.minecraft.client.entity.EntityPlayerSP(world, "Alex"), 0);
		assertTrue(client.field_72996_f.isEmpty());
		assertEquals(1, world.field_72996_f.size());
		assertEquals(0, sniper.func_77952_i());
	}

	/** Fires the stim pistol at a player with that health; returns the target once hit. */
	private EntityPlayerMP stim(float health) {
		// The target stands three blocks ahead. After one tick of the dart both players are
		// removed, so a later stim call in the same test starts with only its own pair and fire()
		// returns just its new dart.
		EntityPlayerMP target = player(0.5, 64, 3.5);
		target.func_70606_j(health);
		EntityPlayerMP shooter = player(0.5, 64, 0.5);
		fire(shooter, ItemDocstimgun.item).get(0).func_70071_h_();
		world.func_72900_e(shooter);
		world.func_72900_e(target);
		return target;
	}

	@Test
	public void theStimDartHurtsByOneThenHealsByEight() {
		// From 10: one point of damage then eight of healing gives 17, and with no excess past 20
		// there is no absorption.
		EntityPlayerMP target = stim(10);
		assertEquals(17, target.func_110143_aJ(), 0);
		assertEquals(0, target.func_85035_bI());
		assertNull(target.func_70660_b(MobEffects.field_76444_x));
	}

	@Test
	public void pastTwentyTheExcessGivesAbsorptionAndMagicDamage() {
		// At 17: 17 - 1 + 8 = 24, four past 20, so health caps at 20 and absorption runs 400 at
		// amplifier 0, 100 per point. At 14: 21, one past, so as the message says 3 magic damage
		// then 8 healed, 14 - 1 - 3 + 8 = 18, with 100. At 20: 27, seven past, 700 at amplifier 1,
		// and 7 is stored in docplushealth.
		EntityPlayerMP four = stim(17);
		assertEquals(20, four.func_110143_aJ(), 0);
		assertEquals(400, four.func_70660_b(MobEffects.field_76444_x).func_76459_b());
		assertEquals(0, four.func_70660_b(MobEffects.field_76444_x).func_76458_c());
		EntityPlayerMP one = stim(14);
		assertEquals("1 past 20: 3 magic damage, then 8 healed", 18, one.func_110143_aJ(), 0);
		assertEquals(100, one.func_70660_b(MobEffects.field_76444_x).func_76459_b());
		EntityPlayerMP seven = stim(20);
		assertEquals(700, seven.func_70660_b(MobEffects.field_76444_x).func_76459_b());
		assertEquals(1, seven.func_70660_b(MobEffects.field_76444_x).func_76458_c());
		assertEquals(7, MapVariables.get(world).docplushealth, 0);
	}

	@Test
	public void aFuzeTestShotInAWallSetsTheCounterTo80() {
		// A soft wall three blocks ahead at y 65 stops the fuze test shot within one tick, and the
		// hit sets the shared Tfuzerestant map variable to 80.
		world.func_180501_a(new BlockPos(0, 65, 3), BlockSoftwall.block.func_176223_P(), 3);
		fire(player(0.5, 64, 0.5), ItemFuzetest1.item).get(0).func_70071_h_();
		assertEquals(80, MapVariables.get(world).Tfuzerestant, 0);
	}

	@Test
	public void eachGuMineShotUsesUpAMine() {
		// Slot 5 holds three mines; one shot of the launcher spawns one arrow and leaves two mines
		// there.
		EntityPlayerMP shooter = player(0.5, 64, 0.5);
		shooter.field_71071_by.field_70462_a.set(5, new ItemStack(ItemGumine.item, 3));
		assertEquals(1, fire(shooter, ItemGumineinv.item).size());
		assertEquals(2, shooter.field_71071_by.field_70462_a.get(5).func_190916_E());
	}
}
