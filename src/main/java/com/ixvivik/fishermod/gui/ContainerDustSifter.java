/*
 * Container for the ore sifter screen: the sifter's slot at index 0, then the player's 36
 * inventory slots. A joining listener gets every field of the tile entity. After that, each
 * func_75142_b pass sends field 0 only when it differs from the copy kept in progress.
 * func_75137_b writes each received id and value back into the tile entity.
 */
package com.ixvivik.fishermod.gui;

import com.ixvivik.fishermod.tiles.TileEntityOreSifter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerDustSifter extends Container {
    private final TileEntityOreSifter tileEntity;
    private int progress;

    public ContainerDustSifter(InventoryPlayer playerInventory, TileEntityOreSifter tileEntity) {
        this.tileEntity = tileEntity;
        this.func_75146_a(new Slot(tileEntity, 0, 85, 104));

        // Инвентарь игрока: три ряда и хотбар
        for (int i = 0; i < 36; i++) {
            // Indices 0 to 8 share one row at y 206, and 9 to 35 fill three rows above it: i = 20
            // gives x 45 + 2*18 = 81 and y 130 + 2*18 = 166.
            this.func_75146_a(new Slot(playerInventory, i, 45 + i % 9 * 18, i < 9 ? 206 : 130 + i / 9 * 18));
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        listener.func_175173_a(this, tileEntity);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        int current = tileEntity.func_174887_a_(0);
        if (progress != current) {
            for (IContainerListener listener : this.field_75149_d) {
                listener.func_71112_a(this, 0, current);
            }
            progress = current;
        }
    }

    @Override
    public void func_75137_b(int id, int data) {
        tileEntity.func_174885_b(id, data);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return tileEntity.func_70300_a(player);
    }

    // a shift-click moves nothing
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }
}
