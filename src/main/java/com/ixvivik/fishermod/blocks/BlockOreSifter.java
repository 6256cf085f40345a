/*
 * Block that carries a TileEntityOreSifter. A right-click where world.field_72995_K is false hands
 * the held stack to the sifter and opens GUI id ORE_SIFTER, but only when func_94041_b(0,
 * heldItem) on the tile entity returns true. GuiHandler then builds ContainerDustSifter and
 * GuiDustSifter over that same tile entity.
 */
package com.ixvivik.fishermod.blocks;

import com.ixvivik.fishermod.Main;
import com.ixvivik.fishermod.tiles.TileEntityOreSifter;
import com.ixvivik.fishermod.util.handlers.GuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockOreSifter extends BlockBase {

    public BlockOreSifter(String name) {
        super(name, Material.field_151575_d);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityOreSifter();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            TileEntity tileEntity = world.func_175625_s(pos);
            ItemStack heldItem = player.func_184586_b(hand);
            // A dust goes into the sifter and its screen opens for the sifting mini-game
            if (tileEntity instanceof TileEntityOreSifter && ((TileEntityOreSifter) tileEntity).func_94041_b(0, heldItem)) {
                ((TileEntityOreSifter) tileEntity).setDustSlot(heldItem);
                player.openGui(Main.instance, GuiHandler.ORE_SIFTER, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
        }
        return true;
    }
}
