/*
 * When the breaking entity holds the knife item in its main hand, this reads the "facing" of the
 * block at x, y, z and rebuilds a two-block barricade there. It places the default state of
 * BlockBarricade2 at that position and BlockB2multi one block above, then turns each to the facing
 * it read. The four if-branches differ only in which facing they match and write back, and each
 * one re-runs the same facing lookup against the world. All inputs arrive through the dependency
 * map; if a key is missing, the procedure only logs it.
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
public class ProcedureBarricade3BlockDestroyedByPlayer extends ElementsObtanex.ModElement {
	public ProcedureBarricade3BlockDestroyedByPlayer(ElementsObtanex instance) {
		super(instance, 4);
	}

	/**
	 * All five keys must be present and non-null. The first missing one is reported on standard
	 * error and the method returns before touching the world, so a partly filled map changes
	 * nothing.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Barricade3BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Barricade3BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Barricade3BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Barricade3BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Barricade3BlockDestroyedByPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The casts unbox, so x, y and z must be stored as Integer values; any other boxed number
		// type would throw ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Breaking with a knife turns the barricade back into its previous stage, keeping its facing
		if (new ItemStack(ItemKnife.item, 1).func_77973_b() == (entity instanceof EntityLivingBase
				? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b()) {
			// Scans the state's properties for one named "facing" and returns its value. The
			// anonymous class only holds this helper, and a fresh instance is built for each
			// branch test.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState state = world.func_180495_p(pos);
						for (IProperty<?> prop : state.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return state.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					// Reached when the state has no "facing" property or reading it throws, so a
					// position holding, say, air is treated as facing north and takes the first
					// branch.
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.NORTH) {
				// The barricade block is placed in its default state first. The facing is applied
				// in a second write below, because the property object to set is found by
				// searching the freshly read state.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockBarricade2.block.func_176223_P(), 3);
				// The label stops the loop after the first "facing" property is written. If the
				// placed block has no such property or the lookup throws, the default facing from
				// the previous write stays.
				northBlock : {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						for (IProperty<?> _bp : _bs.func_177228_b().keySet()) {
							if (_bp.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
										_bs.func_177226_a((PropertyDirection) _bp, EnumFacing.NORTH), 3);
								break northBlock;
							}
						}
					} catch (Exception e) {
					}
				}
				// The upper part goes at y + 1, replacing whatever occupies that position, and the
				// following try turns it the same way as the lower part.
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), BlockB2multi.block.func_176223_P(),
						3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z));
					for (IProperty<?> _bp : _bs.func_177228_b().keySet()) {
						if (_bp.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
									_bs.func_177226_a((PropertyDirection) _bp, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState state = world.func_180495_p(pos);
						for (IProperty<?> prop : state.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return state.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.EAST) {
				// Same two writes as the north branch, but with EAST. Because the lookup's NORTH
				// fallback is caught by the first branch, this one runs only for a block that
				// really reports east.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockBarricade2.block.func_176223_P(), 3);
				eastBlock : {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						for (IProperty<?> _bp : _bs.func_177228_b().keySet()) {
							if (_bp.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
										_bs.func_177226_a((PropertyDirection) _bp, EnumFacing.EAST), 3);
								break eastBlock;
							}
						}
					} catch (Exception e) {
					}
				}
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), BlockB2multi.block.func_176223_P(),
						3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z));
					for (IProperty<?> _bp : _bs.func_177228_b().keySet()) {
						if (_bp.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
									_bs.func_177226_a((PropertyDirection) _bp, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState state = world.func_180495_p(pos);
						for (IProperty<?> prop : state.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return state.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.SOUTH) {
				// South case: the lower and upper parts are both turned to SOUTH, in the same
				// order as above.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockBarricade2.block.func_176223_P(), 3);
				southBlock : {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						for (IProperty<?> _bp : _bs.func_177228_b().keySet()) {
							if (_bp.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
										_bs.func_177226_a((PropertyDirection) _bp, EnumFacing.SOUTH), 3);
								break southBlock;
							}
						}
					} catch (Exception e) {
					}
				}
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), BlockB2multi.block.func_176223_P(),
						3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z));
					for (IProperty<?> _bp : _bs.func_177228_b().keySet()) {
						if (_bp.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
									_bs.func_177226_a((PropertyDirection) _bp, EnumFacing.SOUTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState state = world.func_180495_p(pos);
						for (IProperty<?> prop : state.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return state.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.WEST) {
				// Last horizontal case. A facing of UP or DOWN matches none of the four tests, and
				// then nothing is placed at all.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockBarricade2.block.func_176223_P(), 3);
				westBlock : {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						for (IProperty<?> _bp : _bs.func_177228_b().keySet()) {
							if (_bp.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
										_bs.func_177226_a((PropertyDirection) _bp, EnumFacing.WEST), 3);
								break westBlock;
							}
						}
					} catch (Exception e) {
					}
				}
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), BlockB2multi.block.func_176223_P(),
						3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z));
					for (IProperty<?> _bp : _bs.func_177228_b().keySet()) {
						if (_bp.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
									_bs.func_177226_a((PropertyDirection) _bp, EnumFacing.WEST), 3);
							// This plain break leaves the loop after the first matching property,
							// the same effect the labels have for the lower block.
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
