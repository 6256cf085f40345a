/*
 * Turns a GUI id and a position into the two halves of a screen. Forge asks getServerGuiElement
 * for the container and getClientGuiElement for the screen, and each method looks up the tile
 * entity at (x, y, z) and builds the pair that matches the id. An id whose tile entity is missing
 * or of another type gives null, and Forge then opens nothing.
 */
package com.ixvivik.fishermod.util.handlers;

import com.ixvivik.fishermod.gui.ContainerDustSifter;
import com.ixvivik.fishermod.gui.GuiDustSifter;
import com.ixvivik.fishermod.gui.analyticalstation.ContainerAnalyticalStation;
import com.ixvivik.fishermod.gui.analyticalstation.GuiAnalyticalStation;
import com.ixvivik.fishermod.tiles.TileEntityAnalyticalStation;
import com.ixvivik.fishermod.tiles.TileEntityOreSifter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {
    /**
     * BlockOreSifter and BlockAnalyticalStation pass these ids to openGui; both methods test each
     * id together with its tile entity type, so the two ids must stay distinct.
     */
    public static final int ORE_SIFTER = 0;
    public static final int ANALYTICAL_STATION = 1;

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (ID == ORE_SIFTER && tileEntity instanceof TileEntityOreSifter) {
            return new ContainerDustSifter(player.field_71071_by, (TileEntityOreSifter) tileEntity);
        }
        if (ID == ANALYTICAL_STATION && tileEntity instanceof TileEntityAnalyticalStation) {
            // The container receives only the station's inventory, while the client screen
            // receives the whole tile entity.
            return new ContainerAnalyticalStation(player.field_71071_by, ((TileEntityAnalyticalStation) tileEntity).getInventory());
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (ID == ORE_SIFTER && tileEntity instanceof TileEntityOreSifter) {
            return new GuiDustSifter(player.field_71071_by, (TileEntityOreSifter) tileEntity);
        }
        if (ID == ANALYTICAL_STATION && tileEntity instanceof TileEntityAnalyticalStation) {
            return new GuiAnalyticalStation(player.field_71071_by, (TileEntityAnalyticalStation) tileEntity);
        }
        return null;
    }
}
