/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: the stand-in plays no step or break sounds. */
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185852_e = new SoundType();
	public static final SoundType field_185853_f = new SoundType();
}
