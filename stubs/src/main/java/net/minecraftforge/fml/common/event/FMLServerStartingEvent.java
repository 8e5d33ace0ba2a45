/* Stand-in of Forge 1.12.2 (stubs/), not the real Forge: a command registered here joins the server's commands. */
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public void registerServerCommand(ICommand command) {
		// Aliases are not registered.
		server.commands.put(command.func_71517_b(), command);
	}
}
