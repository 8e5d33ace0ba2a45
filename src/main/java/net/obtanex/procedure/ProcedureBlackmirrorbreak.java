/*
 * When the breaking entity holds the crowbar item in its main hand, this plays the
 * "obtanex:blackmirrorbreak" sound at x, y, z and clears this block together with one adjacent
 * mirror half. Neighbours are tested in a fixed order: +x, +z, -z, -x. BlockMiraV2droite is
 * checked in all four first, then BlockMirav2gauche, and only the first match is cleared with the
 * centre.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockMiraV2droite;
import net.obtanex.block.BlockMirav2gauche;
import net.obtanex.item.ItemCrowbar;

@ElementsObtanex.ModElement.Tag
public class ProcedureBlackmirrorbreak extends ElementsObtanex.ModElement {
	public ProcedureBlackmirrorbreak(ElementsObtanex instance) {
		super(instance, 53);
	}

	/**
	 * Missing dependencies are reported one at a time and abort before any sound or block change.
	 * x, y and z must be boxed Integers because of the unboxing casts below.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Blackmirrorbreak!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Blackmirrorbreak!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Blackmirrorbreak!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Blackmirrorbreak!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Blackmirrorbreak!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Only item types are compared, so stack size and damage do not matter. A non-living
		// entity is given the empty stack, which does not hold the crowbar item, so nothing
		// happens.
		if (new ItemStack(ItemCrowbar.item, 1).func_77973_b() == (entity instanceof EntityLivingBase
				? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b()) {
			// The sound plays even when no mirror half is found. A null player makes it audible to
			// every nearby player, and it sits at the block's corner coordinates rather than its
			// centre.
			world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("obtanex:blackmirrorbreak")),
					SoundCategory.NEUTRAL, 1, 1);
			// Remove this mirror block together with the neighbouring half of the mirror
			if (world.func_180495_p(new BlockPos(((int) x + 1), (int) y, (int) z)).func_177230_c() == BlockMiraV2droite.block
					.func_176223_P().func_177230_c()) {
				// Each test compares the neighbour's block with the block of the default state, so
				// any state of that block counts as a match.
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_175698_g(new BlockPos(((int) x + 1), (int) y, (int) z));
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, ((int) z + 1))).func_177230_c() == BlockMiraV2droite.block
					.func_176223_P().func_177230_c()) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_175698_g(new BlockPos((int) x, (int) y, ((int) z + 1)));
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, ((int) z - 1))).func_177230_c() == BlockMiraV2droite.block
					.func_176223_P().func_177230_c()) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_175698_g(new BlockPos((int) x, (int) y, ((int) z - 1)));
			} else if (world.func_180495_p(new BlockPos(((int) x - 1), (int) y, (int) z)).func_177230_c() == BlockMiraV2droite.block
					.func_176223_P().func_177230_c()) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_175698_g(new BlockPos(((int) x - 1), (int) y, (int) z));
			} else if (world.func_180495_p(new BlockPos(((int) x + 1), (int) y, (int) z)).func_177230_c() == BlockMirav2gauche.block
					.func_176223_P().func_177230_c()) {
				// Gauche halves are checked only once no droite half touches the position. For
				// example, with a droite half at x - 1 and a gauche half at x + 1, the x - 1
				// branch wins and the gauche half stays.
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_175698_g(new BlockPos(((int) x + 1), (int) y, (int) z));
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, ((int) z + 1))).func_177230_c() == BlockMirav2gauche.block
					.func_176223_P().func_177230_c()) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_175698_g(new BlockPos((int) x, (int) y, ((int) z + 1)));
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, ((int) z - 1))).func_177230_c() == BlockMirav2gauche.block
					.func_176223_P().func_177230_c()) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_175698_g(new BlockPos((int) x, (int) y, ((int) z - 1)));
			} else if (world.func_180495_p(new BlockPos(((int) x - 1), (int) y, (int) z)).func_177230_c() == BlockMirav2gauche.block
					.func_176223_P().func_177230_c()) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				// If no neighbour matches, this procedure clears neither position, though the
				// sound has already played.
				world.func_175698_g(new BlockPos(((int) x - 1), (int) y, (int) z));
			}
		}
	}
}
