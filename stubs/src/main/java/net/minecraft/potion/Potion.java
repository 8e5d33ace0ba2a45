/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: an effect type; the stand-in applies no effect over time. */
package net.minecraft.potion;

public class Potion {
	private final String name;

	public Potion(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
