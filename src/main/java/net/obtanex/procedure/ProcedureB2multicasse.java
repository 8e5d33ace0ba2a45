/*
 * When an entity holds the ItemKnife item, places a BlockBarricade1 one block below (x, y, z) with
 * the same horizontal facing as the block at (x, y, z), then calls func_175698_g on (x, y, z). The
 * facing is read by an anonymous lookup repeated in each branch; the barricade's default state is
 * written at y - 1 and then rewritten with the matching facing before the original position is
 * touched. Blocks facing up or down match no branch, so nothing changes for them.
 */
package net.obtanex.procedure;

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
import net.obtanex.block.BlockBarricade1;
import net.obtanex.item.ItemKnife;

@ElementsObtanex.ModElement.Tag
public class ProcedureB2multicasse extends ElementsObtanex.ModElement {
	public ProcedureB2multicasse(ElementsObtanex instance) {
		super(instance, 166);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Each of entity, x, y, z and world must be present; the first missing one is reported on
		// standard error and nothing is changed.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure B2multicasse!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure B2multicasse!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure B2multicasse!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure B2multicasse!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure B2multicasse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The casts unbox Integer values, so a coordinate supplied as another type, such as a
		// Double, throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Item identity is compared with ==; an entity that is not an EntityLivingBase is compared
		// through ItemStack.field_190927_a instead, and the procedure does nothing when the items
		// differ.
		if (new ItemStack(ItemKnife.item, 1).func_77973_b() == (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			if (new Object() {
				// Returns the value of the first property named "facing" on the state at pos; if
				// no such property exists, or its key is not a PropertyDirection and the cast
				// throws, the caught exception leads to NORTH.
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bs.func_177228_b().entrySet()) {
							if (entry.getKey().func_177701_a().equals("facing"))
								return _bs.func_177229_b((PropertyDirection) entry.getKey());
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.NORTH) {
				// Because of the NORTH fallback, a block with no facing property also takes this
				// branch and yields a north-facing barricade.
				world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), BlockBarricade1.block.func_176223_P(), 3);
				{
					// The state is read back from the world after placement and its first "facing"
					// property is set to NORTH; if the barricade has none, the loop ends without a
					// write and the default state stays.
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z)));
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bs.func_177228_b().entrySet()) {
							if (entry.getKey().func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), _bs.func_177226_a((PropertyDirection) entry.getKey(), EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
				// This call comes after the facing was read and the barricade placed, so the
				// original state is still there for the lookup.
				world.func_175698_g(new BlockPos((int) (x), (int) (y), (int) (z)));
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bs.func_177228_b().entrySet()) {
							if (entry.getKey().func_177701_a().equals("facing"))
								return _bs.func_177229_b((PropertyDirection) entry.getKey());
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.EAST) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), BlockBarricade1.block.func_176223_P(), 3);
				{
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z)));
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bs.func_177228_b().entrySet()) {
							if (entry.getKey().func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), _bs.func_177226_a((PropertyDirection) entry.getKey(), EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
				world.func_175698_g(new BlockPos((int) (x), (int) (y), (int) (z)));
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bs.func_177228_b().entrySet()) {
							if (entry.getKey().func_177701_a().equals("facing"))
								return _bs.func_177229_b((PropertyDirection) entry.getKey());
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.SOUTH) {
				world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), BlockBarricade1.block.func_176223_P(), 3);
				{
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z)));
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bs.func_177228_b().entrySet()) {
							if (entry.getKey().func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), _bs.func_177226_a((PropertyDirection) entry.getKey(), EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
				world.func_175698_g(new BlockPos((int) (x), (int) (y), (int) (z)));
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bs.func_177228_b().entrySet()) {
							if (entry.getKey().func_177701_a().equals("facing"))
								return _bs.func_177229_b((PropertyDirection) entry.getKey());
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.WEST) {
				// WEST is the last case; UP or DOWN fall through all four comparisons and leave
				// both positions untouched.
				world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), BlockBarricade1.block.func_176223_P(), 3);
				{
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z)));
						for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bs.func_177228_b().entrySet()) {
							if (entry.getKey().func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) (x), (int) (y - 1), (int) (z)), _bs.func_177226_a((PropertyDirection) entry.getKey(), EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
				world.func_175698_g(new BlockPos((int) (x), (int) (y), (int) (z)));
			}
		}
	}
}
