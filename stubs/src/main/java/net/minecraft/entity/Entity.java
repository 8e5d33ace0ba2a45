/*
 * Stand-in of Minecraft 1.12.2 (stubs/), not the real game: position, motion, size, world, Forge's
 * entity data, riding and death. No physics: the update only calls onEntityCollidedWithBlock of a
 * block without a collision box in the entity's cell.
 */
package net.minecraft.entity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	protected boolean field_70178_ae;
	private Entity field_184239_as;
	private boolean silent;
	private NBTTagCompound customEntityData;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public Vec3d func_70040_Z() {
		double yaw = -field_70177_z * 0.017453292F - Math.PI;
		double pitch = -field_70125_A * 0.017453292F;
		return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/**
	 * Only records the mount and always accepts; the game also checks that the mount can carry the
	 * entity and adds it to the mount's passengers.
	 */
	public boolean func_184220_m(Entity entity) {
		field_184239_as = entity;
		return true;
	}

	public boolean func_184218_aH() {
		return field_184239_as != null;
	}

	public void func_174810_b(boolean isSilent) {
		silent = isSilent;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_70071_h_() {
		func_70030_z();
		BlockPos pos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
		IBlockState state = field_70170_p.func_180495_p(pos);
		if (state.func_177230_c().func_180646_a(state, field_70170_p, pos) == Block.field_185506_k)
			state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
	}

	public void func_70030_z() {
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/**
	 * Gives the class's simple name; the game's Entity gives the custom name tag if set, else the
	 * translated entity name.
	 */
	public String func_70005_c_() {
		return getClass().getSimpleName();
	}

	@Override
	public Entity func_174793_f() {
		return this;
	}
}
