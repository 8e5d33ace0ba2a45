/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game. */
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
