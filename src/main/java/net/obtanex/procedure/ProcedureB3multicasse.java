/*
 * When a living entity holding the knife triggers it, reads the facing of the block at (x, y, z)
 * and, for a horizontal facing, builds a two-block stack: a BlockBarricade2 one below, and a
 * BlockB2multi at the position itself, both turned to that facing. The facing comes from the first
 * property named "facing" on that block, with NORTH returned when there is none or the read
 * throws. Each of the four branches places a block's default state, reads it back and writes it
 * again with the facing set, so the default placement must come before the facing write.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockB2multi;
import net.obtanex.block.BlockBarricade2;
import net.obtanex.item.ItemKnife;

@ElementsObtanex.ModElement.Tag
public class ProcedureB3multicasse extends ElementsObtanex.ModElement {
	/**
	 * Only forwards the shared ElementsObtanex instance and the fixed number 167 to ModElement;
	 * the procedure itself keeps no state between calls.
	 */
	public ProcedureB3multicasse(ElementsObtanex instance) {
		super(instance, 167);
	}

	/**
	 * Expects entity, x, y, z and world keys in the map; x, y and z must be boxed Integers,
	 * because the (int) casts below unbox them and any other number type would throw
	 * ClassCastException.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing key logs one line to standard error and returns before anything is read or
		// changed, so a partial map leaves the world untouched; only the first missing key is
		// reported.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure B3multicasse!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure B3multicasse!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure B3multicasse!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure B3multicasse!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure B3multicasse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// only reacts when the entity holds the knife in its main hand
		if (new ItemStack(ItemKnife.item, 1).func_77973_b() == (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_77973_b()) {
			// The anonymous helper walks the state's property keys and returns the value of the
			// first one named "facing"; a block without such a property, or any exception, yields
			// NORTH, so a plain block at (x, y, z) takes this first branch.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								return _bs.func_177229_b((PropertyDirection) _property);
							}
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.NORTH) {
				// Whatever sat at y - 1 is overwritten with BlockBarricade2's default state, with
				// no check of what it held; flag 3 combines the neighbour-update and client-sync
				// bits.
				world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), BlockBarricade2.block.func_176223_P(), 3);
				// turn the placed block to the same facing
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z)));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
				// Overwriting the source block here does not change the direction used, because
				// NORTH was already chosen by the branch test and is written below as a constant.
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockB2multi.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				// Each else-if builds a fresh helper and reads (x, y, z) again; no block has been
				// changed when these later tests run, so they see the same facing as the first
				// test did.
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								return _bs.func_177229_b((PropertyDirection) _property);
							}
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.EAST) {
				// Example: a block facing EAST at (10, 64, -3) gives BlockBarricade2 facing EAST
				// at (10, 63, -3) and BlockB2multi facing EAST at (10, 64, -3).
				world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), BlockBarricade2.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z)));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockB2multi.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								return _bs.func_177229_b((PropertyDirection) _property);
							}
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.SOUTH) {
				// SOUTH repeats the same two placements, with SOUTH written as the facing of both
				// blocks.
				world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), BlockBarricade2.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z)));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockB2multi.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								return _bs.func_177229_b((PropertyDirection) _property);
							}
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.WEST) {
				// WEST is the last test: an UP or DOWN facing matches no branch, so nothing is
				// placed and the method simply returns.
				world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), BlockBarricade2.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z)));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockB2multi.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
