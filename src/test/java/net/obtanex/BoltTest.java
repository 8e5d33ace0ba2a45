package net.obtanex;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.obtanex.block.BlockSoftwall;
import net.obtanex.item.ItemCapitaofire;

/** Job 14, the fire bolt. */
public class BoltTest extends ModTest {
	@Test
	public void aFireBoltStuckInAWallSetsTheAirAroundItOnFire() {
		world.func_180501_a(new BlockPos(0, 65, 3), BlockSoftwall.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(1, 65, 2), BlockSoftwall.block.func_176223_P(), 3);
		EntityArrow bolt = fire(player(0.5, 64, 0.5), ItemCapitaofire.block).get(0);
		bolt.func_70071_h_();
		int[][] burning = {{0, 4}, {0, 2}, {-1, 3}, {1, 3}, {0, 5}, {0, 1}, {-2, 3}, {2, 3}, {1, 4}, {-1, 2}, {-1, 4}};
		for (int[] cell : burning)
			assertSame(cell[0] + "," + cell[1], Blocks.field_150480_ab, block(cell[0], cell[1]));
		assertSame(BlockSoftwall.block, block(0, 3));
		assertSame(BlockSoftwall.block, block(1, 2));
		assertSame(Blocks.field_150350_a, block(0, 0));
	}

	private Block block(int x, int z) {
		return world.func_180495_p(new BlockPos(x, 65, z)).func_177230_c();
	}
}
