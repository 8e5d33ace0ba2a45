/*
 * Turns a wall block into a pellet wall when an entity holding the Kairosl item triggers it, and
 * keeps the wall's facing. executeProcedure first checks that the entity, x, y, z and world
 * dependencies are present. It then requires both the held main-hand item and the block at x, y, z
 * to match before it plays a sound and swaps the block. The old block's facing is read through
 * small anonymous helpers and written onto the new block in a second step after placement.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockHibanapelletwall;
import net.obtanex.block.BlockHibanawall0;
import net.obtanex.item.ItemKairosl;

@ElementsObtanex.ModElement.Tag
public class ProcedureHibanaswitch extends ElementsObtanex.ModElement {
	public ProcedureHibanaswitch(ElementsObtanex instance) {
		super(instance, 35);
	}

	/**
	 * Returns early with a message on standard error if any of the five keys is missing or maps to
	 * null, and nothing in the world changes in that case.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Hibanaswitch!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Hibanaswitch!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Hibanaswitch!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Hibanaswitch!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Hibanaswitch!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinate values must be boxed Integer objects; a Long or Double under these keys
		// would make the cast throw ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Only the item type is compared, so stack size and other stack data do not matter; an
		// entity that is not an EntityLivingBase is treated as holding the empty stack.
		if (new ItemStack(ItemKairosl.item, 1).func_77973_b() == ((entity instanceof EntityLivingBase)
				? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b()) {
			// The block itself is compared rather than the full state, so the wall matches
			// whatever its facing or other properties are.
			if ((BlockHibanawall0.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
					.func_177230_c())) {
				// The sound plays as soon as both checks pass and before the facing is examined,
				// so it plays even when none of the branches below replaces the block.
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("obtanex:hibanaexplo")),
						SoundCategory.NEUTRAL, 1, 1);
				// Finds the property named facing on the current block and returns its value. A
				// block with no such property, or any exception along the way, yields NORTH, so
				// such a block goes through this first branch.
				if ((new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState _bs = world.func_180495_p(pos);
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									return _bs.func_177229_b((PropertyDirection) prop);
							}
							return EnumFacing.NORTH;
						} catch (Exception e) {
							return EnumFacing.NORTH;
						}
					}
				}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.NORTH) {
					// Placing the pellet wall's default state drops the old facing, which is why a
					// second write follows to set it explicitly.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							BlockHibanapelletwall.block.func_176223_P(), 3);
					{
						try {
							// Reads back the state just placed. If it has no facing property, the
							// loop finds nothing and the default state stays; any exception is
							// swallowed with the same result.
							IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
				} else if ((new Object() {
					// Each else-if builds the helper again and rereads the block. The block is
					// untouched until a branch matches, so every test sees the same facing.
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState _bs = world.func_180495_p(pos);
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									return _bs.func_177229_b((PropertyDirection) prop);
							}
							return EnumFacing.NORTH;
						} catch (Exception e) {
							return EnumFacing.NORTH;
						}
					}
				}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.EAST) {
					// Example: a wall facing EAST fails the NORTH test above, matches here, and
					// ends as a pellet wall facing EAST.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							BlockHibanapelletwall.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
									break;
								}
							}
						} catch (Exception e) {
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
							return EnumFacing.NORTH;
						} catch (Exception e) {
							return EnumFacing.NORTH;
						}
					}
				}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.SOUTH) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							BlockHibanapelletwall.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
									break;
								}
							}
						} catch (Exception e) {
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
							return EnumFacing.NORTH;
						} catch (Exception e) {
							return EnumFacing.NORTH;
						}
					}
				}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.WEST) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							BlockHibanapelletwall.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
									break;
								}
							}
						} catch (Exception e) {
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
							return EnumFacing.NORTH;
						} catch (Exception e) {
							return EnumFacing.NORTH;
						}
					}
				}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.UP) {
					// There is no DOWN branch, so a wall facing DOWN gets the sound but is left in
					// place unchanged.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							BlockHibanapelletwall.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.UP), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

}
