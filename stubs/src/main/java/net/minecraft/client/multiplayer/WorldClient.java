/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: the client's copy of a world. */
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
	public WorldClient(int dimension) {
		super(true, dimension);
	}
}
