// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public void func_75132_a(IContainerListener listener) {
        field_75149_d.add(listener);
        func_75142_b();
    }

    // the stand-in's client and server share the slots' stacks, so there is nothing to send of them
    public void func_75142_b() {
    }

    public void func_75137_b(int id, int data) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    // a shift-click, as the server takes it: the slot's stack is moved again for as long as the same item is left in it
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        // Drag type and click type are ignored; Minecraft handles each click type differently.
        Slot slot = field_75151_b.get(slotId);
        ItemStack moved = func_82846_b(player, slotId);
        while (!moved.func_190926_b() && slot.func_75211_c().func_77973_b() == moved.func_77973_b()) {
            moved = func_82846_b(player, slotId);
        }
        return moved;
    }

    // a container that doesn't say where its stacks go leaves them in place
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return field_75151_b.get(index).func_75211_c();
    }
}
