/*
 * Reads integer coordinates and a World from a dependency map and, on the same y level, tests
 * thirteen cells around that point one at a time. Each cell whose block is the block of
 * Blocks.field_150350_a's default state gets Blocks.field_150480_ab's default state, with flag 3.
 * The cells are the point itself, the four cells one step along x or z, the four cells two steps
 * along x or z, and the four diagonal neighbours. Together these are every cell within a Manhattan
 * distance of two in the x–z plane. No cell appears twice and each test reads only its own cell,
 * so an earlier write never changes a later test.
 */
package net.obtanex.procedure;

import java.util.HashMap;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.obtanex.ElementsObtanex;

@ElementsObtanex.ModElement.Tag
public class ProcedureCapitaofireBulletHitsBlock extends ElementsObtanex.ModElement {
	/**
	 * Passes the element instance and the fixed value 110 to ElementsObtanex.ModElement; each
	 * procedure in this package passes a different value (108, 109, 110, 152, 156).
	 */
	public ProcedureCapitaofireBulletHitsBlock(ElementsObtanex instance) {
		super(instance, 110);
	}

	/**
	 * Every key must map to a non-null value. The checks run x, y, z, world, and the first missing
	 * key prints one line to standard error and returns before the world is read, so only that key
	 * is reported.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CapitaofireBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CapitaofireBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CapitaofireBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CapitaofireBulletHitsBlock!");
			return;
		}
		// These casts unbox Integer values; a value of another boxed type, such as a Double,
		// passes the null checks above and then throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Compares Block objects rather than states, so any state of the matched block passes the
		// test. Example: for coordinates (10, 64, -5) this first cell is (10, 64, -5) itself.
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c())) {
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		// The one-step neighbours follow in the order z+1, z-1, x-1, x+1; for (10, 64, -5) they
		// are (10, 64, -4), (10, 64, -6), (9, 64, -5) and (11, 64, -5).
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x), y, (z + 1)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x), y, (z + 1)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x), y, (z - 1)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x), y, (z - 1)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x - 1), y, (z)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x - 1), y, (z)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x + 1), y, (z)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x + 1), y, (z)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		// The two-step cells use the same axis order, and no check asks whether the cell between
		// was filled, so (10, 64, -3) can be set even when (10, 64, -4) failed its test.
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos(x, y, (z + 2)))).func_177230_c())) {
			world.func_180501_a(new BlockPos(x, y, (z + 2)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos(x, y, (z - 2)))).func_177230_c())) {
			world.func_180501_a(new BlockPos(x, y, (z - 2)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x - 2), y, (z)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x - 2), y, (z)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x + 2), y, (z)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x + 2), y, (z)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		// Diagonal cells. Each one is checked on its own against air.
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x + 1), y, (z + 1)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x + 1), y, (z + 1)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x - 1), y, (z - 1)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x - 1), y, (z - 1)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x + 1), y, (z - 1)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x + 1), y, (z - 1)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
		// This last diagonal is (x-1, z+1), which is (9, 64, -4) for the example. y never changes
		// in any of the thirteen tests, so no cell above or below the point is touched.
		if ((net.minecraft.init.Blocks.field_150350_a.func_176223_P().func_177230_c() == (world.func_180495_p(new BlockPos((x - 1), y, (z + 1)))).func_177230_c())) {
			world.func_180501_a(new BlockPos((x - 1), y, (z + 1)), Blocks.field_150480_ab.func_176223_P(), 3);
		}
	}
}
