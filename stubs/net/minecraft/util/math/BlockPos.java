// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.util.math;

public class BlockPos {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    // x in the top 26 bits, y in the next 12, z in the low 26
    public long func_177986_g() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
    }

    public static BlockPos func_177969_a(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }

    @Override
    public boolean equals(Object other) {
        // Compares packed longs, so coordinates differing beyond the packed bits count as equal;
        // Minecraft compares x, y and z.
        return other instanceof BlockPos && ((BlockPos) other).func_177986_g() == func_177986_g();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(func_177986_g());
    }
}
