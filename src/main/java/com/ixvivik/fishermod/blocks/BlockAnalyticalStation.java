/*
 * Block that carries a TileEntityAnalyticalStation and opens GUI id ANALYTICAL_STATION on
 * right-click; GuiHandler answers that id with a container over the tile entity's inventory and a
 * GuiAnalyticalStation.
 */
package com.ixvivik.fishermod.blocks;

import com.ixvivik.fishermod.Main;
import com.ixvivik.fishermod.tiles.TileEntityAnalyticalStation;
import com.ixvivik.fishermod.util.handlers.GuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockAnalyticalStation extends BlockBase {

    public BlockAnalyticalStation(String name) {
        super(name, Material.field_151573_f);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityAnalyticalStation();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // openGui runs only where world.field_72995_K is false; Forge's openGui, called from
        // there, also brings the screen up on the player's client.
        if (!world.field_72995_K) {
            player.openGui(Main.instance, GuiHandler.ANALYTICAL_STATION, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returning true on both sides reports the click as handled, so the held item is not used
        // as well.
        return true;
    }
}
