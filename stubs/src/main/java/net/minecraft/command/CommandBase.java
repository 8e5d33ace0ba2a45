/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game. */
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
}
