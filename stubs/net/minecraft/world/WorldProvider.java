// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.world;

public class WorldProvider {
    /**
     * Always 0 here; Forge returns the dimension the provider was given.
     */
    public int getDimension() {
        return 0;
    }
}
