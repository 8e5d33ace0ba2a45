/*
 * When the entity is an EntityPlayer whose inventory func_70431_c reports an ItemCrowbar, this
 * plays the obtanex:claymoreboom sound at the given block. It then calls world.func_72876_a one
 * block away, with the side chosen from the block's "facing" value. The target is one step against
 * the facing direction: EAST gives x-1, WEST gives x+1, SOUTH gives z-1 and NORTH gives z+1. An
 * anonymous helper reads the facing, and every else-if branch builds a new helper and reads the
 * block state again, so one call can read it up to four times. Other entities, and players without
 * the item, cause nothing.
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
public class ProcedureClaymoreblockEntityCollidesInTheBlock extends ElementsObtanex.ModElement {
	public ProcedureClaymoreblockEntityCollidesInTheBlock(ElementsObtanex instance) {
		super(instance, 152);
	}

	/**
	 * Keys are checked in the order entity, x, y, z, world. The first missing one prints one error
	 * line and stops the call before any sound or world change.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ClaymoreblockEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ClaymoreblockEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ClaymoreblockEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ClaymoreblockEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ClaymoreblockEntityCollidesInTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if ((entity instanceof EntityPlayer && (((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCrowbar.item, 1))))) {
			// The int coordinates widen to doubles with no half-block offset, and the player
			// argument is null. The sound is played whatever facing follows, with volume and pitch
			// both 1.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("obtanex:claymoreboom")),
					net.minecraft.util.SoundCategory.NEUTRAL, 1, 1);
			// the block's "facing" property decides where the explosion goes; NORTH if it has none
			if (EnumFacing.EAST == (new Object() {
				// Scans the state's property names and returns the first one named "facing". It
				// returns NORTH when there is no such property, and also when any exception is
				// thrown while reading, so a fallback cannot be told apart from a real NORTH
				// facing.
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
				// The blast runs only while world.field_72995_K is false; the sound above does not
				// depend on this flag.
				if (!world.field_72995_K) {
					// Example: for a block at (4, 70, 8) facing EAST, the call targets (3, 70, 8)
					// with 3 and true passed unchanged.
					world.func_72876_a(null, (x - 1), y, z, 3, true);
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
					// WEST mirrors EAST, so the same block targets (5, 70, 8).
					world.func_72876_a(null, (x + 1), y, z, 3, true);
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
					// SOUTH targets (4, 70, 7) for the example block.
					world.func_72876_a(null, x, y, (z - 1), 3, true);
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
				// For the example block this targets (4, 70, 9), one step along +z.
				world.func_72876_a(null, x, y, (z + 1), 3, true);
			}
		}
	}
}
