// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public int field_70461_c;

    // onto stacks of the same item and meta up to 64, the rest into the first empty slot
    public boolean func_70441_a(ItemStack stack) {
        int before = stack.func_190916_E();
        for (ItemStack slot : field_70462_a) {
            // Matches on item and meta only and caps every stack at 64; Minecraft also compares
            // NBT tags and caps at the item's own maximum stack size.
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_77960_j() == stack.func_77960_j()) {
                int moved = Math.min(64 - slot.func_190916_E(), stack.func_190916_E());
                slot.func_190920_e(slot.func_190916_E() + moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
            }
        }
        return stack.func_190916_E() < before;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return field_70462_a.get(index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70462_a.set(index, stack);
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public int func_174890_g() {
        return 0;
    }
}
