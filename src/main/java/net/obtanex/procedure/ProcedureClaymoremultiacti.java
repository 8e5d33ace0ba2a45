/*
 * Uses the same ItemCrowbar test, sound and facing lookup as
 * ProcedureClaymoreblockEntityCollidesInTheBlock, but every branch calls world.func_72876_a at the
 * block's own coordinates, not at a neighbour. Because all four branches pass identical arguments,
 * the facing value only decides whether the call happens. Any horizontal facing, or a missing
 * "facing" property (read as NORTH), triggers it, while UP or DOWN does not. The helper object is
 * rebuilt and the state reread for each branch tested.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.item.ItemCrowbar;

@ElementsObtanex.ModElement.Tag
public class ProcedureClaymoremultiacti extends ElementsObtanex.ModElement {
	public ProcedureClaymoremultiacti(ElementsObtanex instance) {
		super(instance, 156);
	}

	/**
	 * Each of entity, x, y, z and world must be non-null. The first missing key prints one error
	 * line and returns before the sound plays.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Claymoremultiacti!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Claymoremultiacti!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Claymoremultiacti!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Claymoremultiacti!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Claymoremultiacti!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The inventory test decides everything: a non-player, or a player without ItemCrowbar,
		// gets neither the sound nor the blast.
		if ((entity instanceof EntityPlayer && (((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCrowbar.item, 1))))) {
			// The sound uses the raw int coordinates with a null player, volume 1 and pitch 1, and
			// plays before the facing is read.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("obtanex:claymoreboom")),
					net.minecraft.util.SoundCategory.NEUTRAL, 1, 1);
			// the block's "facing" property is read for each direction; NORTH if it has none
			if (EnumFacing.EAST == (new Object() {
				// Returns the first property named "facing" and falls back to NORTH when the state
				// has none or reading it throws.
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet())
							if (prop.func_177701_a().equals("facing"))
								return _bs.func_177229_b((IProperty<EnumFacing>) prop);
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)))) {
				if (!world.field_72995_K) {
					// Example: for a block at (4, 70, 8) facing EAST, the call is made at (4, 70,
					// 8) with 3 and true.
					world.func_72876_a(null, x, y, z, 3, true);
				}
			} else if (EnumFacing.WEST == (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet())
							if (prop.func_177701_a().equals("facing"))
								return _bs.func_177229_b((IProperty<EnumFacing>) prop);
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)))) {
				if (!world.field_72995_K) {
					// WEST gives the same call as EAST: the block's own position.
					world.func_72876_a(null, x, y, z, 3, true);
				}
			} else if (EnumFacing.SOUTH == (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet())
							if (prop.func_177701_a().equals("facing"))
								return _bs.func_177229_b((IProperty<EnumFacing>) prop);
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)))) {
				if (!world.field_72995_K) {
					// SOUTH also targets the block's own position; these three branches could be
					// reordered without any change in behaviour.
					world.func_72876_a(null, x, y, z, 3, true);
				}
			} else if (EnumFacing.NORTH == (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet())
							if (prop.func_177701_a().equals("facing"))
								return _bs.func_177229_b((IProperty<EnumFacing>) prop);
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z))) && !world.field_72995_K) {
				// The flag test sits in the branch condition here, but the effect matches the
				// three branches above: the call runs at (x, y, z) only while world.field_72995_K
				// is false.
				world.func_72876_a(null, x, y, z, 3, true);
			}
		}
	}
}
