/*
 * Handles a right click on a charge block at x, y, z. It reads the block's facing and checks the
 * block on the side opposite that facing for a Softwall or one of three Barricade blocks. On a
 * match it calls func_175698_g on the charge's own position, plays the obtanex:fuzeclusteron sound
 * beyond the checked block and spawns four EntityFuzepellet2 pellets there. When the facing is
 * none of the four horizontal values, the block below is tested instead, and the sound and pellets
 * go two blocks down. Each branch that acts ends by setting the shared per-world Tfuzerestant to
 * 40 and syncing it.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.ObtanexVariables;
import net.obtanex.block.BlockBarricade1;
import net.obtanex.block.BlockBarricade2;
import net.obtanex.block.BlockBarricade3;
import net.obtanex.block.BlockSoftfloor;
import net.obtanex.block.BlockSoftwall;
import net.obtanex.entity.EntityFuzepellet2;

@ElementsObtanex.ModElement.Tag
public class ProcedureFuzechargeOnBlockRightClicked extends ElementsObtanex.ModElement {
	public ProcedureFuzechargeOnBlockRightClicked(ElementsObtanex instance) {
		super(instance, 22);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The four keys are checked in order x, y, z, world. The first missing one is printed to
		// standard error and ends the call before the world is touched, so a partial map produces
		// no effect at all.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FuzechargeOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FuzechargeOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FuzechargeOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FuzechargeOnBlockRightClicked!");
			return;
		}
		// Casting an Object to int unboxes an Integer, so a Long or Double stored under these keys
		// would throw ClassCastException here rather than be converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The anonymous helper walks the property keys of the state at x, y, z and returns the
		// value of the first one named facing, cast to PropertyDirection. If no key matches, or
		// any exception is thrown, it returns NORTH. So a block with no facing property always
		// takes the NORTH branch, and if that branch's neighbour test fails, no later branch is
		// tried.
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						// The cast assumes any property named facing is a PropertyDirection; if it
						// is not, the exception is swallowed below and the result becomes NORTH.
						if (prop.func_177701_a().equals("facing"))
							return _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.WEST) {
			// WEST checks the block one step east, at x + 1. Each comparison matches by reference
			// between the block of that state and the block of each candidate's default state. Any
			// other neighbour leaves the world and Tfuzerestant unchanged.
			if (((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == BlockSoftwall.block.func_176223_P()
					.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == BlockBarricade3.block.func_176223_P()
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == BlockBarricade2.block.func_176223_P()
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == BlockBarricade1.block.func_176223_P()
							.func_177230_c())) {
				// This runs whatever world.field_72995_K holds, unlike the pellet spawns below,
				// and it always comes before the sound and the pellets.
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				// The sound is centred two blocks past the charge, on the far side of the checked
				// block; for x = 10 it is at x 12 on the charge's own y and z.
				world.func_184148_a((EntityPlayer) null, (double) (x + 2), (double) y, (double) z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("obtanex:fuzeclusteron")), SoundCategory.NEUTRAL,
						1, 1);
				// Each of the four blocks builds its own entity and spawns it only when
				// world.field_72995_K is false, so that flag alone decides whether any pellet
				// appears.
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						// X is x + 2 plus Math.random() times 5, which is in [0, 5). For x = 10
						// each pellet lands somewhere in [12, 17), and its first angle argument is
						// a random value in [0, 360).
						entityToSpawn.func_70012_b(x + 2 + 5.0 * Math.random(), y, z, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						// The four pellets in this branch use rows z, z + 1 and then z - 1 twice,
						// each with its own random x offset.
						entityToSpawn.func_70012_b(x + 2 + 5.0 * Math.random(), y, z + 1, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x + 2 + 5.0 * Math.random(), y, z - 1, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x + 2 + 5.0 * Math.random(), y, z - 1, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				// The value is written only after all spawns and is then passed to syncData, so
				// the synced map data carries 40. The bullet-hit procedure writes 80 to the same
				// field.
				ObtanexVariables.MapVariables.get(world).Tfuzerestant = 40;
				ObtanexVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.EAST) {
			// EAST mirrors WEST: the block at x - 1 is checked, and the sound and pellets move
			// toward negative x.
			if (((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == BlockSoftwall.block.func_176223_P()
					.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == BlockBarricade3.block.func_176223_P()
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == BlockBarricade2.block.func_176223_P()
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == BlockBarricade1.block.func_176223_P()
							.func_177230_c())) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_184148_a((EntityPlayer) null, (double) (x - 2), (double) y, (double) z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("obtanex:fuzeclusteron")), SoundCategory.NEUTRAL,
						1, 1);
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						// Here the offset is subtracted: x - 2 - [0, 5) gives, for x = 10, pellets
						// in (3, 8]. The rows are z, z - 1 and then z + 1 twice.
						entityToSpawn.func_70012_b(x - 2 - 5.0 * Math.random(), y, z, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x - 2 - 5.0 * Math.random(), y, z - 1, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x - 2 - 5.0 * Math.random(), y, z + 1, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x - 2 - 5.0 * Math.random(), y, z + 1, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				ObtanexVariables.MapVariables.get(world).Tfuzerestant = 40;
				ObtanexVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.NORTH) {
			// NORTH checks the block at z + 1. The Barricade order here differs from the other
			// branches, which does not change the result of the OR.
			if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == BlockSoftwall.block.func_176223_P()
					.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == BlockBarricade1.block.func_176223_P()
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == BlockBarricade2.block.func_176223_P()
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == BlockBarricade3.block.func_176223_P()
							.func_177230_c())) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) (z + 2),
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("obtanex:fuzeclusteron")), SoundCategory.NEUTRAL,
						1, 1);
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						// The random offset moves to the z axis: z + 2 + [0, 5). For z = 0 each
						// pellet lands in [2, 7), in columns x, x - 1 and then x + 1 twice.
						entityToSpawn.func_70012_b(x, y, z + 2 + 5.0 * Math.random(), world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x - 1, y, z + 2 + 5.0 * Math.random(), world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x + 1, y, z + 2 + 5.0 * Math.random(), world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x + 1, y, z + 2 + 5.0 * Math.random(), world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				ObtanexVariables.MapVariables.get(world).Tfuzerestant = 40;
				ObtanexVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.SOUTH) {
			// SOUTH checks the block at z - 1 and sends the sound to z - 2.
			if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == BlockSoftwall.block.func_176223_P()
					.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == BlockBarricade3.block.func_176223_P()
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == BlockBarricade2.block.func_176223_P()
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == BlockBarricade1.block.func_176223_P()
							.func_177230_c())) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) (z - 2),
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("obtanex:fuzeclusteron")), SoundCategory.NEUTRAL,
						1, 1);
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						// Pellets use z - 2 - [0, 5), so z = 0 gives (-7, -2], in columns x, x - 1
						// and then x + 1 twice.
						entityToSpawn.func_70012_b(x, y, z - 2 - 5.0 * Math.random(), world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x - 1, y, z - 2 - 5.0 * Math.random(), world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x + 1, y, z - 2 - 5.0 * Math.random(), world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x + 1, y, z - 2 - 5.0 * Math.random(), world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
				ObtanexVariables.MapVariables.get(world).Tfuzerestant = 40;
				ObtanexVariables.MapVariables.get(world).syncData(world);
			}
		} else if (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == BlockSoftfloor.block.func_176223_P()
				.func_177230_c())) {
			// Reached only when the facing is none of WEST, EAST, NORTH or SOUTH, and only when
			// the block at y - 1 is Softfloor. Otherwise the Softwall test below is tried.
			world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
			// In the downward branches the sound and all pellets sit at y - 2 with no random
			// offset.
			world.func_184148_a((EntityPlayer) null, (double) x, (double) (y - 2), (double) z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("obtanex:fuzeclusteron")), SoundCategory.NEUTRAL,
					1, 1);
			if (!world.field_72995_K) {
				Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
				if (entityToSpawn != null) {
					// For a charge at (5, 64, 5) the pellets are placed at y 62, at x 5, 4, 6 and
					// 6, all on row z 5.
					entityToSpawn.func_70012_b(x, y - 2, z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_72838_d(entityToSpawn);
				}
			}
			if (!world.field_72995_K) {
				Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
				if (entityToSpawn != null) {
					entityToSpawn.func_70012_b(x - 1, y - 2, z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_72838_d(entityToSpawn);
				}
			}
			if (!world.field_72995_K) {
				Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
				if (entityToSpawn != null) {
					entityToSpawn.func_70012_b(x + 1, y - 2, z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_72838_d(entityToSpawn);
				}
			}
			if (!world.field_72995_K) {
				Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
				if (entityToSpawn != null) {
					entityToSpawn.func_70012_b(x + 1, y - 2, z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_72838_d(entityToSpawn);
				}
			}
			ObtanexVariables.MapVariables.get(world).Tfuzerestant = 40;
			ObtanexVariables.MapVariables.get(world).syncData(world);
		} else if (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == BlockSoftwall.block.func_176223_P()
				.func_177230_c())) {
			// This branch has the same downward effect as the Softfloor branch and is chosen only
			// when the block below is a Softwall. A charge with a non-horizontal facing over any
			// other block does nothing, and Tfuzerestant keeps its value.
			world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
			world.func_184148_a((EntityPlayer) null, (double) x, (double) (y - 2), (double) z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("obtanex:fuzeclusteron")), SoundCategory.NEUTRAL,
					1, 1);
			if (!world.field_72995_K) {
				Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
				if (entityToSpawn != null) {
					entityToSpawn.func_70012_b(x, y - 2, z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_72838_d(entityToSpawn);
				}
			}
			if (!world.field_72995_K) {
				Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
				if (entityToSpawn != null) {
					entityToSpawn.func_70012_b(x - 1, y - 2, z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_72838_d(entityToSpawn);
				}
			}
			if (!world.field_72995_K) {
				Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
				if (entityToSpawn != null) {
					entityToSpawn.func_70012_b(x + 1, y - 2, z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_72838_d(entityToSpawn);
				}
			}
			if (!world.field_72995_K) {
				Entity entityToSpawn = new EntityFuzepellet2.EntityCustom(world);
				if (entityToSpawn != null) {
					entityToSpawn.func_70012_b(x + 1, y - 2, z, world.field_73012_v.nextFloat() * 360F, 0);
					world.func_72838_d(entityToSpawn);
				}
			}
			ObtanexVariables.MapVariables.get(world).Tfuzerestant = 40;
			ObtanexVariables.MapVariables.get(world).syncData(world);
		}
	}
}
