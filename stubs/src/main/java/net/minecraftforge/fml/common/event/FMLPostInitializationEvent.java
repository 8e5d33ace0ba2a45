/* Stand-in of Forge 1.12.2 (stubs/), not the real Forge. */
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
