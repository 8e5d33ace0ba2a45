/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game. */
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface ICommandSender {
	default Entity func_174793_f() {
		return null;
	}
}
