/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game. */
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75102_a;
	public boolean field_75098_d;
	public boolean field_75099_e = true;
}
