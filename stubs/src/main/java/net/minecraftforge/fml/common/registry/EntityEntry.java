/* Stand-in of Forge 1.12.2 (stubs/), not the real Forge: an entity class, its name and its network id. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
	private final Class<? extends Entity> cls;
	private final String name;
	private final int networkId;

	public EntityEntry(Class<? extends Entity> cls, String name, int networkId) {
		this.cls = cls;
		this.name = name;
		this.networkId = networkId;
	}

	public Class<? extends Entity> getEntityClass() {
		return cls;
	}

	public String getName() {
		return name;
	}

	public int getNetworkId() {
		return networkId;
	}
}
