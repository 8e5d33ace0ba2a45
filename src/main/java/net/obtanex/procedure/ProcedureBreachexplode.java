/*
 * Reads the 'facing' property of the block at x,y,z and checks the one neighbour opposite that
 * facing: x+1 for WEST, x-1 for EAST, z+1 for NORTH, z-1 for SOUTH, and y-1 for any other facing.
 * The neighbour qualifies if it is BlockSoftwall or one of the three barricade blocks; in the y-1
 * case only BlockSoftwall counts. If it qualifies, func_175698_g is called on x,y,z, and
 * func_72876_a is called on the neighbour with 2f and true when world.field_72995_K is false. A
 * missing dependency stops the procedure after one line on standard error.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockBarricade1;
import net.obtanex.block.BlockBarricade2;
import net.obtanex.block.BlockBarricade3;
import net.obtanex.block.BlockSoftwall;

@ElementsObtanex.ModElement.Tag
public class ProcedureBreachexplode extends ElementsObtanex.ModElement {

	public ProcedureBreachexplode(ElementsObtanex instance) {
		super(instance, 45);
	}

	/**
	 * Each key is checked before any cast, so a missing entry ends the call with one stderr line
	 * and no world access; keys after the first missing one are never reported.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Breachexplode!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Breachexplode!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Breachexplode!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Breachexplode!");
			return;
		}
		// Casting an Object to int unboxes it as an Integer, so x, y and z must be stored as
		// Integer; a Double or Long here throws ClassCastException, which nothing in this method
		// catches.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The anonymous helper returns the value of the first property named 'facing'; each
		// else-if branch builds its own copy, so the state at x,y,z is read once per comparison,
		// up to four times.
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						// If a property named 'facing' is not a PropertyDirection, the cast throws
						// and the empty catch falls through to NORTH, as does a state with no such
						// property at all.
						if (prop.func_177701_a().equals("facing"))
							return _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				// Because NORTH is also the fallback, a block with no 'facing' property takes the
				// NORTH branch and checks z+1, never the downward case at the end.
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.WEST)) {
			// WEST points toward negative x, so the block behind is x+1; comparing block objects
			// means any state of a listed block matches, not just its default state, and the
			// neighbour's state is fetched again for every alternative.
			if ((((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == BlockSoftwall.block
					.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == BlockBarricade3.block
							.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == BlockBarricade2.block
							.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
							.func_177230_c() == BlockBarricade1.block.func_176223_P().func_177230_c()))) {
				// func_175698_g runs regardless of world.field_72995_K, while func_72876_a runs
				// only when that field is false and targets the neighbour rather than x,y,z.
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				if (!world.field_72995_K) {
					world.func_72876_a(null, (int) (x + 1), (int) y, (int) z, 2f, true);
				}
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
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.EAST)) {
			// EAST points toward positive x, so the neighbour checked and targeted is x-1.
			if ((((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == BlockSoftwall.block
					.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == BlockBarricade3.block
							.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == BlockBarricade2.block
							.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
							.func_177230_c() == BlockBarricade1.block.func_176223_P().func_177230_c()))) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				if (!world.field_72995_K) {
					world.func_72876_a(null, (int) (x - 1), (int) y, (int) z, 2f, true);
				}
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
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.NORTH)) {
			// NORTH points toward negative z, so the checks use z+1; the barricades are listed in
			// a different order here, which does not change the result of the OR.
			if ((((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == BlockSoftwall.block
					.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == BlockBarricade1.block
							.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == BlockBarricade2.block
							.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == BlockBarricade3.block
							.func_176223_P().func_177230_c()))) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				if (!world.field_72995_K) {
					world.func_72876_a(null, (int) x, (int) y, (int) (z + 1), 2f, true);
				}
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
		}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.SOUTH)) {
			// SOUTH points toward positive z, so the neighbour checked and targeted is z-1.
			if ((((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == BlockSoftwall.block
					.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == BlockBarricade3.block
							.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == BlockBarricade2.block
							.func_176223_P().func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == BlockBarricade1.block
							.func_176223_P().func_177230_c()))) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				if (!world.field_72995_K) {
					world.func_72876_a(null, (int) x, (int) y, (int) (z - 1), 2f, true);
				}
			}
		} else {
			// Only UP or DOWN facings reach this branch, and only BlockSoftwall directly below at
			// y-1 qualifies; the three barricade blocks are not checked here.
			if (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == BlockSoftwall.block.func_176223_P()
					.func_177230_c())) {
				world.func_175698_g(new BlockPos((int) x, (int) y, (int) z));
				if (!world.field_72995_K) {
					world.func_72876_a(null, (int) x, (int) (y - 1), (int) z, 2f, true);
				}
			}
		}
	}
}
