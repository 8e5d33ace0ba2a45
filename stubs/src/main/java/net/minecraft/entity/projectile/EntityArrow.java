/*
 * Stand-in of Minecraft 1.12.2 (stubs/), not the real game: shoot sets the motion; each onUpdate
 * moves the arrow along it in small steps, sticks it (inGround) on entering a non-air block, and on
 * reaching a live living entity other than its shooter hurts it by the arrow's damage times its speed,
 * rounded up, raises its arrow count, calls arrowHit and ends. No gravity, drag, knockback or critical bonus.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public Entity field_70250_c;
	protected boolean field_70254_i;
	private double field_70255_ao = 2.0D;
	public int field_70256_ap;
	private boolean critical;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		this.field_70250_c = shooter;
		if (shooter instanceof EntityPlayer)
			this.field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = (x / length + field_70170_p.field_73012_v.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		field_70181_x = (y / length + field_70170_p.field_73012_v.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		field_70179_y = (z / length + field_70170_p.field_73012_v.nextGaussian() * 0.0075D * inaccuracy) * velocity;
	}

	public void func_70239_b(double damage) {
		field_70255_ao = damage;
	}

	public double func_70242_d() {
		return field_70255_ao;
	}

	public void func_70240_a(int knockbackStrength) {
		field_70256_ap = knockbackStrength;
	}

	public void func_70243_d(boolean isCritical) {
		critical = isCritical;
	}

	public boolean func_70241_g() {
		return critical;
	}

	protected void func_184548_a(EntityLivingBase living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = (int) Math.ceil(speed * 4);
		float damage = (float) Math.ceil(speed * field_70255_ao);
		for (int step = 0; step < steps && !field_70254_i && !field_70128_L; step++) {
			func_70107_b(field_70165_t + field_70159_w / steps, field_70163_u + field_70181_x / steps, field_70161_v + field_70179_y / steps);
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() != Blocks.field_150350_a)
				field_70254_i = true;
			else
				hitEntityHere(damage);
		}
	}

	private void hitEntityHere(float damage) {
		for (Entity entity : new java.util.ArrayList<>(field_70170_p.field_72996_f)) {
			// Unlike the game, which spares the shooter only for the first five ticks of flight
			// and can hit non-living entities, this stub always skips the shooter and hits only
			// living ones.
			if (entity == field_70250_c || !entity.func_70089_S() || !(entity instanceof EntityLivingBase)
					|| Math.abs(entity.field_70165_t - field_70165_t) > entity.field_70130_N / 2 + 0.3
					|| Math.abs(entity.field_70161_v - field_70161_v) > entity.field_70130_N / 2 + 0.3
					|| field_70163_u < entity.field_70163_u - 0.3 || field_70163_u > entity.field_70163_u + entity.field_70131_O + 0.3)
				continue;
			EntityLivingBase living = (EntityLivingBase) entity;
			if (living.func_70097_a(DamageSource.func_76353_a(this, field_70250_c), damage)) {
				living.func_85034_r(living.func_85035_bI() + 1);
				func_184548_a(living);
			}
			// The arrow is removed even when the hit deals no damage, where the game bounces it
			// back.
			func_70106_y();
			return;
		}
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
