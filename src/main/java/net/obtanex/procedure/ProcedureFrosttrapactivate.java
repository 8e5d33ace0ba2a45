/*
 * Turns the block at the given coordinates into BlockFrosttrapon while keeping its horizontal
 * facing, unless the triggering entity is a player carrying ItemBonnetfrost. executeProcedure
 * pulls the entity, coordinates and world out of the dependency map and stops early if any of them
 * is missing. It reads the current block's facing, tests it against EAST, WEST, SOUTH and NORTH in
 * turn, and in the matching branch places the new block's default state and then writes that same
 * facing onto it. A facing of UP or DOWN matches no branch, so the block is left unchanged.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockFrosttrapon;
import net.obtanex.item.ItemBonnetfrost;

@ElementsObtanex.ModElement.Tag
public class ProcedureFrosttrapactivate extends ElementsObtanex.ModElement {
	public ProcedureFrosttrapactivate(ElementsObtanex instance) {
		super(instance, 56);
	}

	/**
	 * Each required key is checked for null before any cast, so a missing dependency only prints
	 * an error and returns without touching the world.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Frosttrapactivate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Frosttrapactivate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Frosttrapactivate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Frosttrapactivate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Frosttrapactivate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinate values must be boxed Integers; a Long or Double stored under these keys
		// would throw ClassCastException at the unboxing cast.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Any non-player entity always triggers the swap. A player triggers it only when their
		// inventory check for a single ItemBonnetfrost stack fails.
		if (!(entity instanceof EntityPlayer)
				|| !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemBonnetfrost.item, 1))) {
			// Reads the facing property by its name, "facing", rather than by a specific property
			// object. It returns NORTH when the block has no such property or reading it throws.
			// Each later branch builds an identical helper and re-reads the same, still unchanged
			// block.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState blockstate = world.func_180495_p(pos);
						for (IProperty<?> property : blockstate.func_177228_b().keySet()) {
							if (property.func_177701_a().equals("facing"))
								return blockstate.func_177229_b((PropertyDirection) property);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.EAST) {
				// Replacing the block resets its facing to the default, which is why the facing is
				// read before this call and written back right after it.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockFrosttrapon.block.func_176223_P(), 3);
				try {
					// The state is read again after the replacement, so the loop searches the new
					// block's properties. If BlockFrosttrapon has no "facing" property, nothing
					// matches and the block keeps its default state.
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					for (IProperty<?> property : _bs.func_177228_b().keySet()) {
						if (property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
									_bs.func_177226_a((PropertyDirection) property, EnumFacing.EAST), 3);
							// Stops after the first property named "facing", so the block is
							// written only once more.
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState blockstate = world.func_180495_p(pos);
						for (IProperty<?> property : blockstate.func_177228_b().keySet()) {
							if (property.func_177701_a().equals("facing"))
								return blockstate.func_177229_b((PropertyDirection) property);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.WEST) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockFrosttrapon.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					for (IProperty<?> property : _bs.func_177228_b().keySet()) {
						if (property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
									_bs.func_177226_a((PropertyDirection) property, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState blockstate = world.func_180495_p(pos);
						for (IProperty<?> property : blockstate.func_177228_b().keySet()) {
							if (property.func_177701_a().equals("facing"))
								return blockstate.func_177229_b((PropertyDirection) property);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.SOUTH) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockFrosttrapon.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					for (IProperty<?> property : _bs.func_177228_b().keySet()) {
						if (property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
									_bs.func_177226_a((PropertyDirection) property, EnumFacing.SOUTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState blockstate = world.func_180495_p(pos);
						for (IProperty<?> property : blockstate.func_177228_b().keySet()) {
							if (property.func_177701_a().equals("facing"))
								return blockstate.func_177229_b((PropertyDirection) property);
						}
					} catch (Exception e) {
					}
					// Because of this fallback, a block with no facing property fails the EAST,
					// WEST and SOUTH tests, reads as NORTH, and is still replaced in the final
					// branch with a NORTH facing.
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z)) == EnumFacing.NORTH) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlockFrosttrapon.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					for (IProperty<?> property : _bs.func_177228_b().keySet()) {
						if (property.func_177701_a().equals("facing")) {
							// This rewrite is what carries the old orientation over. Without it,
							// every trap placed here would face its default direction no matter
							// how the original block faced.
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
									_bs.func_177226_a((PropertyDirection) property, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
