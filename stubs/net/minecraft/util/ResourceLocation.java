// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.util;

public class ResourceLocation {
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // A leading colon gives an empty domain here; Minecraft keeps minecraft as the domain in
        // that case.
        this.resourceDomain = colon < 0 ? "minecraft" : location.substring(0, colon).toLowerCase();
        this.resourcePath = location.substring(colon + 1).toLowerCase();
    }

    public ResourceLocation(String domain, String path) {
        this(domain + ":" + path);
    }

    public String func_110624_b() {
        return resourceDomain;
    }

    public String func_110623_a() {
        return resourcePath;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
