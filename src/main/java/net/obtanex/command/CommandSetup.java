/*
 * Adds a server command named setup when the server starts. On execution it passes the sending
 * entity to the setup procedure and ignores any arguments.
 */
package net.obtanex.command;

import java.util.HashMap;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureSetupCommandExecuted;

/**
 * The /setup command, registered at server start; it runs its procedure with the sender's entity.
 */
@ElementsObtanex.ModElement.Tag
public class CommandSetup extends ElementsObtanex.ModElement {
	public CommandSetup(ElementsObtanex instance) {
		super(instance, 65);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// A fresh handler is registered with each server start.
		event.registerServerCommand(new CommandHandler());
	}

	public static class CommandHandler extends CommandBase {
		@Override
		public String func_71517_b() {
			return "setup";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/setup";
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
			// A sender with no entity behind it, such as the server console, runs nothing.
			Entity entity = sender.func_174793_f();
			if (entity != null) {
				HashMap<String, Object> $_dependencies = new HashMap<>();
				// The sender's entity is the procedure's only input, stored under the key entity.
				$_dependencies.put("entity", entity);
				ProcedureSetupCommandExecuted.executeProcedure($_dependencies);
			}
		}
	}
}
