/*
 * Base for plain items: the constructor gives each item a registry name in the mod's domain and
 * adds it to ModItems.ITEMS, which RegistryHandler registers and later walks to call
 * registerModels.
 */
package com.ixvivik.fishermod.Items;

import com.ixvivik.fishermod.Main;
import com.ixvivik.fishermod.init.ModItems;
import com.ixvivik.fishermod.util.IHasModel;
import com.ixvivik.fishermod.util.ModCreativeTab;
import com.ixvivik.fishermod.util.Reference;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemBase extends Item implements IHasModel {

    public ItemBase(String name) {
        func_77655_b(name);
        setRegistryName(new ResourceLocation(Reference.MODID, name));
        func_77637_a(ModCreativeTab.FISHER_TAB);
        ModItems.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }
}
