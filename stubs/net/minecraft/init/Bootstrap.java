// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Bootstrap {
    // the vanilla items that fishermod names by their registry names
    public static void func_151354_b() {
        ForgeRegistries.ITEMS.register(Items.field_190931_a);
        for (String name : new String[] {"cobblestone", "dirt", "diamond", "emerald", "quartz"}) {
            ForgeRegistries.ITEMS.register(new Item().setRegistryName(new ResourceLocation(name)));
        }
    }
}
