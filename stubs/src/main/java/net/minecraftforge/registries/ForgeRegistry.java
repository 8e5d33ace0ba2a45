/* Stand-in of Forge 1.12.2 (stubs/), not the real Forge: entries by registry name; a name is taken once; onAdd does what the game does with each new entry. */
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final BiConsumer<ResourceLocation, V> onAdd;
	private final Map<ResourceLocation, V> names = new LinkedHashMap<>();

	public ForgeRegistry(Class<V> superType, BiConsumer<ResourceLocation, V> onAdd) {
		this.superType = superType;
		this.onAdd = onAdd;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		// Any repeated name throws here, whereas the real Forge registry lets another mod override
		// a name when overrides are allowed.
		if (names.containsKey(key))
			throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + names.get(key) + " and " + value);
		names.put(key, value);
		onAdd.accept(key, value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return names.get(key);
	}

	@Override
	public Iterator<V> iterator() {
		return names.values().iterator();
	}
}
