/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: a player on the server, with the server's end of its connection. */
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

	public EntityPlayerMP(WorldServer world, String name) {
		super(world, name);
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}
}
