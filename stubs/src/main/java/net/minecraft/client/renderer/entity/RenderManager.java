/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: draws nothing. */
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
