// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {

    public EntityPlayerMP(WorldServer world) {
        super(world);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    // a window property reaches the container of the screen that the client shows
    @Override
    public void func_71112_a(Container container, int varToUpdate, int newValue) {
        // Ignores the container; Minecraft instead sends a packet carrying that container's window
        // id.
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen instanceof GuiContainer) {
            ((GuiContainer) screen).field_147002_h.func_75137_b(varToUpdate, newValue);
        }
    }

    @Override
    public void func_175173_a(Container container, IInventory inventory) {
        for (int i = 0; i < inventory.func_174890_g(); i++) {
            func_71112_a(container, i, inventory.func_174887_a_(i));
        }
    }
}
