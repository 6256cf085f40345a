/*
 * Container for the analytical station screen: slot 0 wraps index 0 of the given ItemStackHandler
 * and the player's 36 slots follow. No field is synced, func_75145_c lets any player use it, and a
 * shift-click moves nothing.
 */
package com.ixvivik.fishermod.gui.analyticalstation;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerAnalyticalStation extends Container {

    public ContainerAnalyticalStation(InventoryPlayer playerInventory, ItemStackHandler inventory) {
        this.func_75146_a(new SlotItemHandler(inventory, 0, 80, 108));

        // Инвентарь игрока: три ряда и хотбар
        for (int i = 0; i < 36; i++) {
            // Same grid as the sifter's, shifted: i = 20 lands at x 44, y 177.
            this.func_75146_a(new Slot(playerInventory, i, 8 + i % 9 * 18, i < 9 ? 217 : 141 + i / 9 * 18));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    // a shift-click moves nothing
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }
}
