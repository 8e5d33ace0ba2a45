/* Stand-in of Forge 1.12.2 (stubs/), not the real Forge. */
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
