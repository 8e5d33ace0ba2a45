/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: a server world of one dimension. */
package net.minecraft.world;

import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
	public WorldServer(int dimension) {
		super(false, dimension);
	}
}
