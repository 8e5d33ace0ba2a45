/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game. */
package net.minecraft.world.biome;

/**
 * Holds no biome data, unlike Minecraft's.
 */
public class Biome {
}
