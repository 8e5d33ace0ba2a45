package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.obtanex.block.BlockSoftwall;
import net.obtanex.item.ItemC4phone;

/** Job 12, the C4 phone, and the charges set against walls. */
public class ChargeTest extends ModTest {
	private EntityPlayerMP playerWithPhones(double x, double y, double z) {
		EntityPlayerMP player = player(0, 64, 0);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(ItemC4phone.block, 2));
		player.getEntityData().func_74780_a("nitrox", x);
		player.getEntityData().func_74780_a("nitroy", y);
		player.getEntityData().func_74780_a("nitroz", z);
		return player;
	}

	protected void assertOneExplosion(double x, double y, double z, float size) {
		assertEquals(1, world.explosions.size());
		Explosion explosion = world.explosions.get(0);
		assertEquals(x, explosion.x, 0);
		assertEquals(y, explosion.y, 0);
		assertEquals(z, explosion.z, 0);
		assertEquals(size, explosion.size, 0);
		assertTrue(explosion.damagesTerrain);
	}

	@Test
	public void thePhoneSetsOffThePlacedChargeAndIsUsedUp() {
		BlockPos charge = new BlockPos(4, 64, 5);
		world.func_180501_a(charge, BlockSoftwall.block.func_176223_P(), 3);
		EntityPlayerMP player = playerWithPhones(4, 64, 5);
		ItemC4phone.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(played(world, "obtanex:c4detonation"));
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertSame(Blocks.field_150350_a, world.func_180495_p(charge).func_177230_c());
		assertOneExplosion(4, 64, 5, 3);
	}

	@Test
	public void aMidAirChargeBurstsOnce() {
		EntityPlayerMP player = playerWithPhones(1, 80, 1);
		player.getEntityData().func_74757_a("nitromidair", true);
		ItemC4phone.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		ItemC4phone.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertOneExplosion(1, 80, 1, 3);
		assertTrue(player.getEntityData().func_74767_n("nitroairexplode"));
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	@Test
	public void withNoChargeOnlyThePhoneIsUsed() {
		EntityPlayerMP player = playerWithPhones(4, 64, 5);
		ItemC4phone.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(world.explosions.isEmpty());
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}
}
