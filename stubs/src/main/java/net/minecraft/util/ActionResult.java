/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game. */
package net.minecraft.util;

public class ActionResult<T> {
	/**
	 * Keeps neither argument, unlike the game.
	 */
	public ActionResult(EnumActionResult type, T result) {
	}
}
