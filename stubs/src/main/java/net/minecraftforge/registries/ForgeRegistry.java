// Stand-in for Forge's ForgeRegistry: entries kept by name in a vanilla registry, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Registry<V> entries;

	public ForgeRegistry(Class<V> superType, Registry<V> entries) {
		this.superType = superType;
		this.entries = entries;
	}

	public ForgeRegistry(Class<V> superType) {
		this(superType, new Registry<>());
	}

	public Class<V> getRegistrySuperType() {
		return superType;
	}

	public void register(V value) {
		if (value.getRegistryName() == null || entries.func_82594_a(value.getRegistryName()) != null)
			throw new IllegalArgumentException("Cannot register " + value + " under " + value.getRegistryName());
		Registry.func_218322_a(entries, value.getRegistryName(), value);
	}

	public V getValue(ResourceLocation key) {
		return entries.func_82594_a(key);
	}

	public ResourceLocation getKey(V value) {
		return entries.func_177774_c(value);
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
