/*
 * Turns groups of BlockSoftwall blocks around the clicked position into multi-block structures,
 * using the direction, entity, held stack and world passed in the dependency map. It first checks
 * that every dependency is present. It then tests BlockSoftwall cells next to (x, y, z) to pick a
 * layout: a two-wide, three-high wall along Z for EAST or WEST, the same along X for NORTH or
 * SOUTH, or a flat 2x2 hatch. Wall layouts place six distinct pieces and then turn each to the
 * given direction, while hatch layouts place four pieces with their default state. Every branch
 * that places blocks also plays a sound, wears the held stack by one point and, for a player,
 * starts a 100-tick item cooldown.
 */
package net.obtanex.procedure;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockReinforcementblock;
import net.obtanex.block.BlockRenfo2;
import net.obtanex.block.BlockRenfo3;
import net.obtanex.block.BlockRenfo4;
import net.obtanex.block.BlockRenfo5;
import net.obtanex.block.BlockRenfo6;
import net.obtanex.block.BlockRenfohatch;
import net.obtanex.block.BlockRenfohatch2;
import net.obtanex.block.BlockRenfohatch3;
import net.obtanex.block.BlockRenfohatch4;
import net.obtanex.block.BlockSoftwall;

@ElementsObtanex.ModElement.Tag
public class ProcedureReinforcementRightClickedOnBlock extends ElementsObtanex.ModElement {
	/**
	 * Passes the owning instance and the fixed value 17 to the base element; the procedure keeps
	 * no fields, so all work happens in the static method.
	 */
	public ProcedureReinforcementRightClickedOnBlock(ElementsObtanex instance) {
		super(instance, 17);
	}

	/**
	 * Expects the keys direction, entity, x, y, z, itemstack and world. Returns without changing
	 * the world when no layout matches or the direction does not suit the layout found.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Keys are checked in a fixed order, and a key mapped to null counts as missing. The first
		// missing key is logged to standard error before returning, so a map lacking several keys
		// reports only the first one.
		if (dependencies.get("direction") == null) {
			System.err.println("Failed to load dependency direction for procedure ReinforcementRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ReinforcementRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ReinforcementRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ReinforcementRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ReinforcementRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure ReinforcementRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ReinforcementRightClickedOnBlock!");
			return;
		}
		// The casts are not guarded. A value of the wrong type under any key throws
		// ClassCastException out of the procedure instead of being reported like a missing key.
		EnumFacing direction = (EnumFacing) dependencies.get("direction");
		Entity entity = (Entity) dependencies.get("entity");
		// Casting Object to int only unboxes an Integer. A Long or Double stored under x, y or z
		// throws instead of being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// Layouts are only tried when the clicked block itself is BlockSoftwall. The comparison
		// uses blocks rather than states, so any property values on the wall block are ignored.
		if (((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockSoftwall.block.func_176223_P().func_177230_c())) {
			// A BlockSoftwall neighbour at z + 1 means the structure runs along Z. Otherwise the
			// else branch further down tries the X axis through x + 1.
			if (((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)))).func_177230_c() == BlockSoftwall.block.func_176223_P()
					.func_177230_c())) {
				// BlockSoftwall at (x, y + 2, z + 1) selects the three-high wall. If that cell
				// holds something else, the x + 1 test below selects the flat hatch instead.
				if (((world.func_180495_p(new BlockPos((int) (x), (int) (y + 2), (int) (z + 1)))).func_177230_c() == BlockSoftwall.block.func_176223_P()
						.func_177230_c())) {
					// A wall along Z is only built for EAST or WEST; any other direction matches
					// neither test and the click changes nothing. Both directions fill the same
					// six cells but swap which pieces go in which column.
					if (EnumFacing.EAST == direction) {
						// Example for EAST at (10, 64, 20): Renfo6 at (10, 64, 20), Renfo5 at (10,
						// 64, 21), Renfo4 and Renfo3 at y 65, Renfo2 at (10, 66, 20) and
						// BlockReinforcementblock at (10, 66, 21). Flag 3 both notifies neighbours
						// and sends the change to clients.
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockRenfo6.block.func_176223_P(), 3);
						{
							// The state is read back after placing, so the facing is applied to
							// the new piece rather than to the old wall. The loop stops at the
							// first property named facing, and if there is none the default state
							// stays.
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									// The try block swallows any failure. If the facing property
									// is not a PropertyDirection or does not allow this direction,
									// the piece keeps its default facing and the next placement
									// still runs.
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						// Each remaining piece repeats the place, read back and rotate steps at
						// its own cell, so a failure while turning one piece leaves the others
						// unaffected.
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 1)), BlockRenfo5.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 1)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						// Middle row: for EAST the z column gets Renfo4 and the z + 1 column gets
						// Renfo3.
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 0)), BlockRenfo4.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 0)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 0)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)), BlockRenfo3.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z + 0)), BlockRenfo2.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 2), (int) (z + 0)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z + 0)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						// The cell tested at y + 2 becomes BlockReinforcementblock for EAST.
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z + 1)), BlockReinforcementblock.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 2), (int) (z + 1)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z + 1)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						// Plays at the clicked block's corner coordinates with a null player, so
						// no nearby player is excluded. The sound event is looked up in the
						// registry by its resource name and played at volume 1 and pitch 1.
						world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
								net.minecraft.util.SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("obtanex:renfotpose")),
								SoundCategory.NEUTRAL, 1, 1);
						// Wear uses a fresh Random and no player. For a stack with max damage 100
						// that already has 100, the new value 101 exceeds the maximum and the
						// branch runs; items that cannot take damage return false and stay
						// unchanged.
						if (itemstack.func_96631_a(1, new Random(), null)) {
							// Breaking removes one item from the stack and resets the damage to 0,
							// so if the stack held more, the next item starts unworn.
							itemstack.func_190918_g(1);
							itemstack.func_77964_b(0);
						}
						// The cooldown is 100 ticks, five seconds at the normal 20 ticks per
						// second. It is set on the item type, so every stack of that item is
						// blocked, not only this one, and non-player entities get no cooldown.
						if (entity instanceof EntityPlayer)
							((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
					} else if (EnumFacing.WEST == direction) {
						// WEST mirrors EAST column for column. Renfo5, Renfo3 and
						// BlockReinforcementblock go in the z column, and Renfo6, Renfo4 and
						// Renfo2 in the z + 1 column, each again turned to the clicked direction.
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockRenfo5.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 1)), BlockRenfo6.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 1)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 0)), BlockRenfo3.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 0)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 0)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)), BlockRenfo4.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z + 0)), BlockReinforcementblock.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 2), (int) (z + 0)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z + 0)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z + 1)), BlockRenfo2.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 2), (int) (z + 1)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z + 1)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						// Same sound, wear and cooldown steps as the EAST branch, so a change to
						// one of them needs the same change in every branch.
						world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
								net.minecraft.util.SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("obtanex:renfotpose")),
								SoundCategory.NEUTRAL, 1, 1);
						if (itemstack.func_96631_a(1, new Random(), null)) {
							itemstack.func_190918_g(1);
							itemstack.func_77964_b(0);
						}
						if (entity instanceof EntityPlayer)
							((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
					}
				} else if (((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z)))).func_177230_c() == BlockSoftwall.block
						.func_176223_P().func_177230_c())) {
					// Hatch layout: four pieces fill the 2x2 square from (x, y, z) to (x + 1, y, z
					// + 1) on one level, e.g. (5, 70, 8), (6, 70, 8), (5, 70, 9) and (6, 70, 9).
					// No facing is set and direction is not read, so any clicked side gives the
					// same result.
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockRenfohatch.block.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z)), BlockRenfohatch2.block.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 1)), BlockRenfohatch3.block.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)), BlockRenfohatch4.block.func_176223_P(), 3);
					world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("obtanex:renfotpose")),
							SoundCategory.NEUTRAL, 1, 1);
					// The hatch wears the stack and sets the cooldown exactly as the wall layouts
					// do.
					if (itemstack.func_96631_a(1, new Random(), null)) {
						itemstack.func_190918_g(1);
						itemstack.func_77964_b(0);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
				}
			} else if (((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z)))).func_177230_c() == BlockSoftwall.block
					.func_176223_P().func_177230_c())) {
				// Reached when z + 1 is not BlockSoftwall but x + 1 is, so the structure runs
				// along X. Here BlockSoftwall at (x + 1, y + 2, z) selects the three-high wall.
				if (((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z)))).func_177230_c() == BlockSoftwall.block.func_176223_P()
						.func_177230_c())) {
					// Along X only NORTH and SOUTH build. Example for NORTH at (10, 64, 20):
					// Renfo6 at x 10 and Renfo5 at x 11 on y 64, Renfo4 and Renfo3 on y 65, and
					// Renfo2 and BlockReinforcementblock on y 66, all at z 20.
					if (EnumFacing.NORTH == direction) {
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockRenfo6.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 0), (int) (z + 0)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 0), (int) (z + 0)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z)), BlockRenfo5.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 0), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 0), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), BlockRenfo4.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + 1), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 1), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)), BlockRenfo3.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z)), BlockRenfo2.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + 2), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 2), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						// The tested top cell (x + 1, y + 2, z) becomes BlockReinforcementblock
						// for NORTH.
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z)), BlockReinforcementblock.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						// In both X-axis branches the wear and cooldown come before the sound.
						// None of these steps reads the others' results, so the order does not
						// change the outcome.
						if (itemstack.func_96631_a(1, new Random(), null)) {
							itemstack.func_190918_g(1);
							itemstack.func_77964_b(0);
						}
						if (entity instanceof EntityPlayer)
							((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
						world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
								net.minecraft.util.SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("obtanex:renfotpose")),
								SoundCategory.NEUTRAL, 1, 1);
					} else if (EnumFacing.SOUTH == direction) {
						// SOUTH mirrors NORTH. Renfo5, Renfo3 and BlockReinforcementblock take the
						// x column, and Renfo6, Renfo4 and Renfo2 take the x + 1 column.
						world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockRenfo5.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y + 0), (int) (z + 0)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x), (int) (y + 0), (int) (z + 0)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z)), BlockRenfo6.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 0), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 0), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z)), BlockRenfo3.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + 1), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 1), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)), BlockRenfo4.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						// For SOUTH, BlockReinforcementblock goes to the x column at y + 2 and
						// Renfo2 to the tested x + 1 cell.
						world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z)), BlockReinforcementblock.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + 2), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 0), (int) (y + 2), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z)), BlockRenfo2.block.func_176223_P(), 3);
						{
							try {
								IBlockState _bs = world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z)));
								for (Object o : _bs.func_177228_b().keySet()) {
									if (((IProperty<?>) o).func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z)),
												_bs.func_177226_a(((PropertyDirection) ((IProperty<?>) o)), direction), 3);

										break;
									}
								}
							} catch (Exception e) {
							}
						}
						if (itemstack.func_96631_a(1, new Random(), null)) {
							itemstack.func_190918_g(1);
							itemstack.func_77964_b(0);
						}
						if (entity instanceof EntityPlayer)
							((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
						world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
								net.minecraft.util.SoundEvent.field_187505_a
										.func_82594_a(new ResourceLocation("obtanex:renfotpose")),
								SoundCategory.NEUTRAL, 1, 1);
					}
				} else if (((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)))).func_177230_c() == BlockSoftwall.block.func_176223_P()
						.func_177230_c())) {
					// Places the same four hatch pieces in the same cells as the Z-axis hatch,
					// again without setting a facing.
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockRenfohatch.block.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z)), BlockRenfohatch2.block.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 1)), BlockRenfohatch3.block.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)), BlockRenfohatch4.block.func_176223_P(), 3);
					// Sound, wear and cooldown here follow the same rules as every other branch.
					world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("obtanex:renfotpose")),
							SoundCategory.NEUTRAL, 1, 1);
					if (itemstack.func_96631_a(1, new Random(), null)) {
						itemstack.func_190918_g(1);
						itemstack.func_77964_b(0);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
				}
			}
		}
	}
}
