package com.ixvivik.fishermod.util;

import com.ixvivik.fishermod.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class ModCreativeTab extends CreativeTabs {

    // Constructor for the mod's creative tab
    public ModCreativeTab() {
        super("iu_sky");  // Mod name for the tab (as seen in the creative inventory)
    }

    // Static instance of the creative tab
    public static final CreativeTabs FISHER_TAB = new ModCreativeTab();

    // Override to set the icon for the creative tab (displayed in the creative inventory)
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ModItems.COMMON_STONE_DUST);  // Icon will be the Common Stone Dust item
    }
}
