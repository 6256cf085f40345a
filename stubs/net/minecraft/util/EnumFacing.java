// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
