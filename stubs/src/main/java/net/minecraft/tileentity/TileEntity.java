/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: a block's tile entity and Forge's data on it. */
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntity {
	private final NBTTagCompound customTileData = new NBTTagCompound();

	public NBTTagCompound getTileData() {
		return customTileData;
	}
}
