/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: what can be read of blocks by position. */
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess {
	IBlockState func_180495_p(BlockPos pos);
}
