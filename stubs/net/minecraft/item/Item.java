// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new ForgeRegistry<>();
    protected static final Map<Block, Item> field_179220_a = new HashMap<>();
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;

    public Item func_77655_b(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tabToDisplayOn;
    }

    /**
     * Looks up by registry name only; Minecraft also accepts a numeric item id when no item has
     * that name.
     */
    public static Item func_111206_d(String id) {
        return field_150901_e.func_82594_a(new ResourceLocation(id));
    }

    public static Item func_150898_a(Block block) {
        return field_179220_a.getOrDefault(block, Items.field_190931_a);
    }
}
