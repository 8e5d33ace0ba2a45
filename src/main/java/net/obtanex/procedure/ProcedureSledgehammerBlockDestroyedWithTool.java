/*
 * Clears a 2 by 2 square of soft wall blocks that includes the given position, setting all four to
 * air. executeProcedure tries eight candidate squares in a fixed order through nested if-else
 * blocks. The first four lie in the vertical plane along z with x fixed, and the next four lie in
 * the vertical plane along x with z fixed. Only the first square whose four positions all hold the
 * soft wall block is cleared; if none qualifies, the world is left unchanged.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;
import net.obtanex.block.BlockSoftwall;

@ElementsObtanex.ModElement.Tag
public class ProcedureSledgehammerBlockDestroyedWithTool extends ElementsObtanex.ModElement {
	public ProcedureSledgehammerBlockDestroyedWithTool(ElementsObtanex instance) {
		super(instance, 112);
	}

	/**
	 * Any missing or null key among x, y, z and world prints a message to standard error and ends
	 * the call before the world is read.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SledgehammerBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SledgehammerBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SledgehammerBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SledgehammerBlockDestroyedWithTool!");
			return;
		}
		// The coordinates must be boxed Integer values for these casts to succeed.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Square 1 covers the position, the one below it, and the two at z minus 1. Each test
		// compares the block from the soft wall's default state with the block at that spot, so
		// any state of the soft wall counts, and the && chain stops at the first spot that
		// differs. Example: at (10, 64, 5) this needs soft walls at (10, 64, 5), (10, 63, 5), (10,
		// 63, 4) and (10, 64, 4).
		if ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
				.func_177230_c())
				&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)))
						.func_177230_c())
						&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))))
								.func_177230_c())
								&& (BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))))
										.func_177230_c())))) {
			// All four spots were checked before any of them is cleared, so the order of these
			// writes does not change which blocks end up as air.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), Blocks.field_150350_a.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)), Blocks.field_150350_a.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		} else {
			// Square 2 mirrors square 1 toward z plus 1 and is tried only when square 1 fails.
			// Example: soft walls sit at z = 4, 5 and 6 on both y = 63 and y = 64, and the call is
			// at (10, 64, 5). Square 1 already matches, so only the z = 4 and z = 5 blocks go and
			// the z = 6 pair stays.
			if ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
					.func_177230_c())
					&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)))
							.func_177230_c())
							&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
									.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1))))
											.func_177230_c())
									&& (BlockSoftwall.block.func_176223_P().func_177230_c() == (world
											.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))))
													.func_177230_c())))) {
				// Square 2 clears its own four spots, the z plus 1 pair rather than the z minus 1
				// pair.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), Blocks.field_150350_a.func_176223_P(),
						3);
				world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)), Blocks.field_150350_a.func_176223_P(),
						3);
				world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_150350_a.func_176223_P(),
						3);
			} else {
				// Square 3 reaches upward instead: the position, the one above it, and the two at
				// z plus 1.
				if ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
						.func_177230_c())
						&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
								.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())
								&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
										.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))))
												.func_177230_c())
										&& (BlockSoftwall.block.func_176223_P().func_177230_c() == (world
												.func_180495_p(
														new BlockPos((int) x, (int) y, (int) (z + 1))))
												.func_177230_c())))) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), Blocks.field_150350_a.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)), Blocks.field_150350_a.func_176223_P(),
							3);
					world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150350_a.func_176223_P(),
							3);
				} else {
					// Square 4 is the upward square toward z minus 1, the last one in the plane
					// where x stays fixed.
					if ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
							.func_177230_c())
							&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
									.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())
									&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
											.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))))
													.func_177230_c())
											&& (BlockSoftwall.block.func_176223_P().func_177230_c() == (world
													.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))))
															.func_177230_c())))) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), Blocks.field_150350_a.func_176223_P(),
								3);
						world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)), Blocks.field_150350_a.func_176223_P(),
								3);
						world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150350_a.func_176223_P(),
								3);
					} else {
						// From here the squares lie in the plane where z stays fixed. Square 5
						// uses the position, the one below it, and the two at x minus 1.
						if ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
								.func_177230_c())
								&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
										.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)))
												.func_177230_c())
										&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
												.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)))
														.func_177230_c())
												&& (BlockSoftwall.block.func_176223_P().func_177230_c() == (world
														.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
																.func_177230_c())))) {
							// In each of the eight branches the four cleared spots are exactly the
							// four just tested for that square, so no block outside the matched
							// square is touched.
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(),
									3);
							world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), Blocks.field_150350_a.func_176223_P(),
									3);
							world.func_180501_a(new BlockPos((int) (x - 1), (int) (y - 1), (int) z), Blocks.field_150350_a.func_176223_P(),
									3);
							world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_150350_a.func_176223_P(),
									3);
						} else {
							// Square 6 is the downward square toward x plus 1.
							if ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
									.func_177230_c())
									&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
											.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)))
													.func_177230_c())
											&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
													.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)))
															.func_177230_c())
													&& (BlockSoftwall.block.func_176223_P().func_177230_c() == (world
															.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
																	.func_177230_c())))) {
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(),
										3);
								world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), Blocks.field_150350_a.func_176223_P(),
										3);
								world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_150350_a.func_176223_P(),
										3);
								world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_150350_a.func_176223_P(),
										3);
							} else {
								// Square 7 is the upward square toward x plus 1.
								if ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
										.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
										&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
												.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)))
														.func_177230_c())
												&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
														.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)))
																.func_177230_c())
														&& (BlockSoftwall.block.func_176223_P().func_177230_c() == (world
																.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
																		.func_177230_c())))) {
									// Example: at (10, 64, 5) this clears (10, 64, 5), (11, 64,
									// 5), (11, 65, 5) and (10, 65, 5).
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
											Blocks.field_150350_a.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z),
											Blocks.field_150350_a.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) z),
											Blocks.field_150350_a.func_176223_P(), 3);
									world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
											Blocks.field_150350_a.func_176223_P(), 3);
								} else {
									// Square 8, the upward square toward x minus 1, is the last
									// candidate. This if has no else, so when it also fails
									// nothing is cleared. Every square includes the position
									// itself, so a position that is not a soft wall fails all
									// eight.
									if ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
											.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
											&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
													.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)))
															.func_177230_c())
													&& ((BlockSoftwall.block.func_176223_P().func_177230_c() == (world
															.func_180495_p(
																	new BlockPos((int) (x - 1), (int) (y + 1), (int) z)))
																	.func_177230_c())
															&& (BlockSoftwall.block.func_176223_P().func_177230_c() == (world
																	.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
																			.func_177230_c())))) {
										world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
												Blocks.field_150350_a.func_176223_P(), 3);
										world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z),
												Blocks.field_150350_a.func_176223_P(), 3);
										world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) z),
												Blocks.field_150350_a.func_176223_P(), 3);
										world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
												Blocks.field_150350_a.func_176223_P(), 3);
									}
								}
							}
						}
					}
				}
			}
		}
	}

}
