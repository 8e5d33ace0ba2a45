/*
 * Places one or two wall blocks next to a block whose stored "renfo" value is 28, when a player
 * carrying a pellet triggers it. executeProcedure checks that its dependency map is complete and
 * reads the tile-entity data at the trigger position. It goes on only for a player whose inventory
 * holds an ItemHibanapellet. It then plays a sound and branches on the direction. UP places a
 * single wall above the trigger, while each horizontal direction first looks for a second "renfo"
 * 28 block beside the trigger and, if one is found, places two walls side by side one step ahead
 * of the pair. Each new wall is turned through its "facing" property, and one pellet is removed
 * only in the branches that place walls.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockHibanawall0;
import net.obtanex.item.ItemHibanapellet;

@ElementsObtanex.ModElement.Tag
public class ProcedureHibanahit extends ElementsObtanex.ModElement {
	/**
	 * Registers this element with the shared ElementsObtanex instance, passing the fixed value 29
	 * to the superclass constructor.
	 */
	public ProcedureHibanahit(ElementsObtanex instance) {
		super(instance, 29);
	}

	/**
	 * Expects the map to hold an EnumFacing under "direction", an Entity under "entity", boxed
	 * Integer values under "x", "y" and "z", and a World under "world". The method returns nothing
	 * and acts only through changes to the world and the player's inventory.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each required key is checked in turn. The first missing or null one is reported on
		// standard error and the whole procedure is skipped, so nothing is placed or consumed.
		if (dependencies.get("direction") == null) {
			System.err.println("Failed to load dependency direction for procedure Hibanahit!");
			return;
		}
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Hibanahit!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Hibanahit!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Hibanahit!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Hibanahit!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Hibanahit!");
			return;
		}
		EnumFacing direction = (EnumFacing) dependencies.get("direction");
		Entity entity = (Entity) dependencies.get("entity");
		// The (int) cast unboxes the stored object, so x, y and z must be stored as Integer;
		// another wrapper such as Double would throw ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Three conditions gate every effect, evaluated left to right by the && chain: the trigger
		// block's "renfo" value must be exactly 28, the entity must be a player, and that player's
		// inventory must contain at least one pellet. A non-player entity never reaches the
		// inventory check.
		if (((new Object() {
			// Reads a double from the persistent data of the tile entity at pos. With no tile
			// entity it returns -1, which can never equal 28, so plain blocks fail the check. A
			// tile entity without the tag yields 0 from the NBT lookup, which also fails.
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "renfo")) == 28)
				&& entity instanceof EntityPlayer
				&& ((((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemHibanapellet.item, 1))))) {
			// The sound plays once all three gates pass and before the direction is examined. It
			// is heard even when no wall is built, for example when the direction is DOWN, which
			// no branch handles, or when a horizontal direction finds no partner block. A null
			// player makes the world send it to every nearby player, at the block's corner
			// coordinates with volume 1 and pitch 1.
			world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("obtanex:hibanapose")),
					SoundCategory.NEUTRAL, 1, 1);
			// UP needs no partner block: one wall is placed directly above the trigger, so a
			// trigger at (4, 64, 9) gives a wall at (4, 65, 9).
			if (EnumFacing.UP == direction) {
				// Flag 3 both notifies neighbouring blocks and sends the change to clients. The
				// target is not checked, so whatever occupies it is replaced. The default state is
				// written first so the block below reads back a state of the wall block itself.
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), BlockHibanawall0.block.func_176223_P(),
						3);
				{
					// Reads the just-placed state and scans its properties for one named "facing".
					// When present, it is cast to PropertyDirection, set to UP and written again
					// with flag 3. If the block has no such property nothing changes. Any
					// exception, such as a value the property does not allow, is swallowed, which
					// leaves the default-facing wall in place.
					try {
						IBlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)));
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), _bs
										.func_177226_a((PropertyDirection) prop, EnumFacing.UP),
										3);
								// Only one property is updated; the scan ends as soon as the
								// matching one is written.
								break;
							}
						}
					} catch (Exception e) {
					}
				}
				// Removes at most one pellet: -1 matches any metadata, 1 caps the count, and null
				// matches any NBT. The instanceof test repeats the outer gate and always holds
				// here.
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemHibanapellet.item, 1).func_77973_b(),
							-1, 1, null);
				}
			} else if (EnumFacing.NORTH == direction) {
				// NORTH builds a two-wide wall one block toward negative z. It pairs the trigger
				// with a second "renfo" 28 block on the x + 1 side first, and checks the x - 1
				// side only if that fails.
				if ((new Object() {
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) (x + 1), (int) y, (int) z), "renfo")) == 28) {
					// Example: a trigger at (10, 64, 5) with a partner at (11, 64, 5) gets walls
					// at (10, 64, 4) and (11, 64, 4), both then turned to face NORTH.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), BlockHibanawall0.block.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
							BlockHibanawall0.block.func_176223_P(), 3);
					{
						// Same facing update as in the UP branch, applied separately to each of
						// the two new blocks. Because each has its own try block, a failure on one
						// does not stop the other.
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), _bs
											.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					// The pellet is removed only after both walls are placed. When neither partner
					// check passes, this branch places nothing and the pellet is kept.
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemHibanapellet.item, 1).func_77973_b(), -1, 1, null);
					}
				} else if ((new Object() {
					// The x - 1 partner is checked only when x + 1 did not hold 28, so if both
					// sides qualify, the x + 1 pairing wins.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) (x - 1), (int) y, (int) z), "renfo")) == 28) {
					// Mirror of the x + 1 case: a trigger at (10, 64, 5) and a partner at (9, 64,
					// 5) give walls at (10, 64, 4) and (9, 64, 4).
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), BlockHibanawall0.block.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)),
							BlockHibanawall0.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), _bs
											.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemHibanapellet.item, 1).func_77973_b(), -1, 1, null);
					}
				}
			} else if (EnumFacing.SOUTH == direction) {
				// SOUTH repeats the NORTH logic with the walls one block toward positive z and
				// facing SOUTH, again preferring the x + 1 partner over x - 1.
				if ((new Object() {
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) (x + 1), (int) y, (int) z), "renfo")) == 28) {
					// Example: a trigger at (10, 64, 5) and a partner at (11, 64, 5) give walls at
					// (10, 64, 6) and (11, 64, 6).
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), BlockHibanawall0.block.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)),
							BlockHibanawall0.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), _bs
											.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemHibanapellet.item, 1).func_77973_b(), -1, 1, null);
					}
				} else if ((new Object() {
					// Reached only when x + 1 failed; a partner at x - 1 puts the second wall at
					// (x - 1, y, z + 1).
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) (x - 1), (int) y, (int) z), "renfo")) == 28) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), BlockHibanawall0.block.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)),
							BlockHibanawall0.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), _bs
											.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemHibanapellet.item, 1).func_77973_b(), -1, 1, null);
					}
				}
			} else if (EnumFacing.WEST == direction) {
				// WEST pairs along the z axis instead. The partner is sought at z + 1 first, then
				// at z - 1, and both walls go one block toward negative x.
				if ((new Object() {
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) (z + 1)), "renfo")) == 28) {
					// Example: a trigger at (10, 64, 5) and a partner at (10, 64, 6) give walls at
					// (9, 64, 5) and (9, 64, 6), facing WEST.
					world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), BlockHibanawall0.block.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)),
							BlockHibanawall0.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), _bs
											.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z + 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemHibanapellet.item, 1).func_77973_b(), -1, 1, null);
					}
				} else if ((new Object() {
					// Fallback partner at z - 1, used only when z + 1 did not hold 28; the second
					// wall goes to (x - 1, y, z - 1).
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) (z - 1)), "renfo")) == 28) {
					world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), BlockHibanawall0.block.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)),
							BlockHibanawall0.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), _bs
											.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemHibanapellet.item, 1).func_77973_b(), -1, 1, null);
					}
				}
			} else if (EnumFacing.EAST == direction) {
				// EAST mirrors WEST with the walls one block toward positive x. It checks the z -
				// 1 partner first and z + 1 second, the reverse of the WEST order.
				if ((new Object() {
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) (z - 1)), "renfo")) == 28) {
					// Example: a trigger at (10, 64, 5) and a partner at (10, 64, 4) give walls at
					// (11, 64, 5) and (11, 64, 4), facing EAST.
					world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), BlockHibanawall0.block.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
							BlockHibanawall0.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), _bs
											.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemHibanapellet.item, 1).func_77973_b(), -1, 1, null);
					}
				} else if ((new Object() {
					// Fallback partner at z + 1. If it also fails, EAST ends with only the sound
					// played and no pellet removed.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) (z + 1)), "renfo")) == 28) {
					world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), BlockHibanawall0.block.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)),
							BlockHibanawall0.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), _bs
											.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					{
						try {
							IBlockState _bs = (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)),
											_bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					// As in every branch, one pellet is taken only after both walls and their
					// facing updates are done.
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemHibanapellet.item, 1).func_77973_b(), -1, 1, null);
					}
				}
			}
		}
	}
}
