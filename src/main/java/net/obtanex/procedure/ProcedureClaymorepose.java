/*
 * Plays a sound at a block position and, based on the direction in that block's facing property,
 * places a BlockClaymoremulti block on one neighbouring side and turns it the same way. Callers
 * pass x, y, z and world in the dependencies map, and a missing entry logs an error and stops
 * before anything happens. Each branch reads the facing through its own anonymous helper, and a
 * block with no facing property, or a failed lookup, counts as NORTH. The second block is placed
 * only when the neighbour holds the same block as the default state of Blocks.field_150350_a.
 */
package net.obtanex.procedure;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockClaymoremulti;

@ElementsObtanex.ModElement.Tag
public class ProcedureClaymorepose extends ElementsObtanex.ModElement {

	public ProcedureClaymorepose(ElementsObtanex instance) {
		// Registers with the shared ElementsObtanex instance, passing 153 to the ModElement
		// constructor the same way the other procedures pass their own numbers.
		super(instance, 153);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Claymorepose!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Claymorepose!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Claymorepose!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Claymorepose!");
			return;
		}
		// These casts unbox, so x, y and z must be stored as Integer values. A Double in the map
		// throws ClassCastException here, after the null checks have already passed.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The sound plays with a null player and both trailing float arguments at 1. It runs
		// before any facing check, so it plays even when no block is placed.
		world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
				net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("obtanex:claymorepose")),
				SoundCategory.NEUTRAL, 1, 1);
		// the block's "facing" property decides which neighbour gets the second claymore part
		if (EnumFacing.EAST == new Object() {
			// Scans the block state's properties for one named facing and returns its value. If
			// none exists, or the lookup throws, the result falls back to NORTH.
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
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) {
			// EAST puts the second part on the x - 1 side. For example, a block at (10, 64, 5)
			// fills (9, 64, 5), and only when that spot holds the same block as the default state
			// of Blocks.field_150350_a.
			if (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150350_a
					.func_176223_P().func_177230_c()) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z),
						BlockClaymoremulti.block.func_176223_P(), 3);
				// The placed state is read back so the facing is set on BlockClaymoremulti's own
				// property. Any exception is swallowed, which leaves the part in its default
				// state's facing.
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
					}
				} catch (Exception e) {
				}
			}
		} else if (EnumFacing.WEST == new Object() {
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
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) {
			// WEST mirrors the EAST case on the opposite side: a block at (10, 64, 5) fills (11,
			// 64, 5), and that part is turned WEST.
			if (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == Blocks.field_150350_a
					.func_176223_P().func_177230_c()) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z),
						BlockClaymoremulti.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
					}
				} catch (Exception e) {
				}
			}
		} else if (EnumFacing.SOUTH == new Object() {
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
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) {
			// SOUTH places the part on the z - 1 side, so a block at (10, 64, 5) fills (10, 64,
			// 4).
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == Blocks.field_150350_a
					.func_176223_P().func_177230_c()) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)),
						BlockClaymoremulti.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
					}
				} catch (Exception e) {
				}
			}
		} else if (EnumFacing.NORTH == new Object() {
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
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) {
			// NORTH also covers blocks whose facing could not be read, and places the part on the
			// z + 1 side.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == Blocks.field_150350_a
					.func_176223_P().func_177230_c()) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)),
						BlockClaymoremulti.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
