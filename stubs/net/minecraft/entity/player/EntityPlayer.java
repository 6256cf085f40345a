// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends Entity {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71070_bA;

    public EntityPlayer(World world) {
        super(world);
    }

    // the stand-in's players play in survival
    public boolean func_184812_l_() {
        return false;
    }

    public ItemStack func_184586_b(EnumHand hand) {
        // The off hand always gives the empty stack here; Minecraft returns what is in the
        // player's off-hand slot.
        return hand == EnumHand.MAIN_HAND ? field_71071_by.field_70462_a.get(field_71071_by.field_70461_c) : ItemStack.field_190927_a;
    }

    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        EntityItem dropped = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack.func_77946_l());
        stack.func_190920_e(0);
        field_70170_p.func_72838_d(dropped);
        return dropped;
    }

    // the server's container opens, then the client's screen, then the container starts sending its fields
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (container instanceof Container) {
            field_71070_bA = (Container) container;
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
            if (this instanceof IContainerListener) {
                field_71070_bA.func_75132_a((IContainerListener) this);
            }
        }
    }
}
