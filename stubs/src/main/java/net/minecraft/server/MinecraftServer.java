/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: no server runs; it keeps the registered commands by name. */
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public class MinecraftServer implements ICommandSender {
	public final Map<String, ICommand> commands = new LinkedHashMap<>();
}
