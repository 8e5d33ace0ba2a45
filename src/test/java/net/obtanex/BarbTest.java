/*
 * Checks the barbed wire block's collision effect. An entity that is ticked while standing inside
 * the wire gets a slowness effect. An item entity gets nothing, and neither does a direct
 * procedure call that has no entity dependency.
 */
package net.obtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.obtanex.block.BlockBarbblock;
import net.obtanex.procedure.ProcedureBarbblockEntityCollidesInTheBlock;

/** Barbed wire. */
public class BarbTest extends ModTest {
	/**
	 * A single wire cell. Each test places it here and stands the entity at its centre, (0.5, 64,
	 * 0.5).
	 */
	private final BlockPos pos = new BlockPos(0, 64, 0);

	/**
	 * Ticking the player once runs the block collision. Amplifier 3 is level four because effect
	 * amplifiers count from zero. A duration of 1 means the slowness lasts one tick unless the
	 * player keeps touching the wire.
	 */
	@Test
	public void walkingIntoTheWireSlowsALivingEntityAtLevelFourForOneTick() {
		world.func_180501_a(pos, BlockBarbblock.block.func_176223_P(), 3);
		EntityPlayerMP player = player(0.5, 64, 0.5);
		player.func_70071_h_();
		PotionEffect slowness = player.func_70660_b(MobEffects.field_76421_d);
		assertEquals(3, slowness.func_76458_c());
		assertEquals(1, slowness.func_76459_b());
	}

	@Test
	public void anythingElseOrNoEntityIsLeftAlone() {
		world.func_180501_a(pos, BlockBarbblock.block.func_176223_P(), 3);
		// The item entity is ticked inside the wire, and then the procedure runs with only a
		// world. The player is never ticked, so any slowness on them could only come from one of
		// those two paths.
		new EntityItem(world, 0.5, 64, 0.5, ItemStack.field_190927_a).func_70071_h_();
		EntityPlayerMP player = player(0.5, 64, 0.5);
		ProcedureBarbblockEntityCollidesInTheBlock.executeProcedure(deps("world", world));
		assertNull(player.func_70660_b(MobEffects.field_76421_d));
	}
}
