/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: a mob; the stand-in runs no AI and despawns nothing. */
package net.minecraft.entity;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	protected int field_70728_aV;
	protected boolean noAI;
	protected boolean field_82179_bU;

	public EntityLiving(World world) {
		super(world);
	}

	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
		// Skips the game's follow-range and left-handed setup.
		return livingdata;
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	protected Item func_146068_u() {
		return null;
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	public void func_110163_bv() {
		field_82179_bU = true;
	}
}
