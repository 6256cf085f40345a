// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
    protected final Map<K, V> registryObjects = new LinkedHashMap<>();

    public V func_82594_a(K name) {
        return registryObjects.get(name);
    }
}
