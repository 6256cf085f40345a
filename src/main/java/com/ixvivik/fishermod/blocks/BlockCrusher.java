/*
 * Block that carries a CrusherTileEntity and is worked by right-clicks alone, with no GUI. Where
 * world.field_72995_K is false, the held stack is offered to the crusher, and when neither add
 * method takes it the click goes to processClick.
 */
package com.ixvivik.fishermod.blocks;

import com.ixvivik.fishermod.tiles.CrusherTileEntity;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCrusher extends BlockBase {

    public BlockCrusher(String name) {
        super(name, Material.field_151576_e);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new CrusherTileEntity();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            TileEntity tileEntity = world.func_175625_s(pos);
            // A missing tile entity, or one of another type, at pos makes the click do nothing,
            // and true is still returned.
            if (tileEntity instanceof CrusherTileEntity) {
                CrusherTileEntity crusher = (CrusherTileEntity) tileEntity;
                ItemStack heldItem = player.func_184586_b(hand);
                // Load cobblestone or a crystal chunk; anything else is a hit on the crusher
                if (!crusher.addCobblestone(heldItem, player) && !crusher.addCrystalChunk(heldItem, player)) {
                    // && stops at the first method that returns true, so cobblestone is tried
                    // before crystal chunks, and a click that loads something never also reaches
                    // processClick.
                    crusher.processClick(player);
                }
            }
        }
        return true;
    }
}
