// Stand-in for Forge 1.12.2, not its code (see README).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = simulate ? stacks.get(slot).func_77946_l() : stacks.get(slot);
        return existing.func_190926_b() ? ItemStack.field_190927_a : existing.func_77979_a(amount);
    }

    // each filled slot as a compound under its index
    public NBTTagCompound serializeNBT() {
        // Stores each stack under its index as key; Forge writes a list named Items with a Slot
        // number per stack, plus the Size.
        NBTTagCompound nbt = new NBTTagCompound();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).func_190926_b()) {
                nbt.func_74782_a(String.valueOf(i), stacks.get(i).func_77955_b(new NBTTagCompound()));
            }
        }
        return nbt;
    }

    public void deserializeNBT(NBTTagCompound nbt) {
        for (int i = 0; i < stacks.size(); i++) {
            stacks.set(i, nbt.func_74764_b(String.valueOf(i)) ? new ItemStack(nbt.func_74775_l(String.valueOf(i))) : ItemStack.field_190927_a);
        }
    }
}
