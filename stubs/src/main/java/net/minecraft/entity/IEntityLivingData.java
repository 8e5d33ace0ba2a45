/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game. */
package net.minecraft.entity;

public interface IEntityLivingData {
}
