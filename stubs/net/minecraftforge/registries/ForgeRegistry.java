// Stand-in for Forge 1.12.2, not its code (see README).
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

// Entries under their registry names, in the order they came.
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistry<V> {

    /**
     * Unlike Forge, gives no numeric ids and lets no entry override one under the same name.
     */
    @Override
    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null || registryObjects.containsKey(name)) {
            throw new IllegalArgumentException("cannot register " + value + " under " + name);
        }
        registryObjects.put(name, value);
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        return func_82594_a(key);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return registryObjects.keySet();
    }
}
