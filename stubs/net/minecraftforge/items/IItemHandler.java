// Stand-in for Forge 1.12.2, not its code (see README).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);
}
