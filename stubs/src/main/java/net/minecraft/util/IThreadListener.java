/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: the stand-in has one thread, so a task runs at once. */
package net.minecraft.util;

public interface IThreadListener {
	default void func_152344_a(Runnable task) {
		task.run();
	}
}
