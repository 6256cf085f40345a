// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound nbt;

    /**
     * Ignores pos and type, which Minecraft stores.
     */
    public SPacketUpdateTileEntity(BlockPos pos, int tileEntityType, NBTTagCompound compound) {
        this.nbt = compound;
    }

    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
