// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.inventory;

public enum ClickType {
    /**
     * Minecraft has six more click types.
     */
    QUICK_MOVE
}
