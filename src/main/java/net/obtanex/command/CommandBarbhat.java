/*
 * Adds a server command named barbhat when the server starts. Running it looks up the entity
 * behind the sender and hands it to the command's procedure, and ignores any arguments.
 */
package net.obtanex.command;

import java.util.HashMap;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureBarbhatCommandExecuted;

/**
 * The /barbhat command, registered at server start; it runs its procedure with the sender's entity.
 */
@ElementsObtanex.ModElement.Tag
public class CommandBarbhat extends ElementsObtanex.ModElement {
	public CommandBarbhat(ElementsObtanex instance) {
		super(instance, 64);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// Registered again at every server start, so each server, including one opened in single
		// player, gets its own handler.
		event.registerServerCommand(new CommandHandler());
	}

	public static class CommandHandler extends CommandBase {
		@Override
		public String func_71517_b() {
			return "barbhat";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/barbhat";
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
			// Only senders backed by an entity run the procedure; the server console has none, so
			// the command does nothing there.
			Entity entity = sender.func_174793_f();
			if (entity != null) {
				HashMap<String, Object> $_dependencies = new HashMap<>();
				// The procedure receives the sender's entity in this map under the key entity.
				$_dependencies.put("entity", entity);
				ProcedureBarbhatCommandExecuted.executeProcedure($_dependencies);
			}
		}
	}
}
