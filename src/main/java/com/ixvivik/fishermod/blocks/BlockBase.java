/*
 * Base for the mod's blocks: each constructor call gives the block a registry name in the mod's
 * domain and adds it to ModBlocks.BLOCKS. It also adds an ItemBlock under the same registry name
 * to ModItems.ITEMS, so each block also exists as an item.
 */
package com.ixvivik.fishermod.blocks;

import com.ixvivik.fishermod.Main;
import com.ixvivik.fishermod.init.ModBlocks;
import com.ixvivik.fishermod.init.ModItems;
import com.ixvivik.fishermod.util.IHasModel;
import com.ixvivik.fishermod.util.ModCreativeTab;
import com.ixvivik.fishermod.util.Reference;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

public class BlockBase extends Block implements IHasModel {

    public BlockBase(String name, Material material) {
        super(material);
        func_149663_c(name);
        setRegistryName(new ResourceLocation(Reference.MODID, name));
        func_149647_a(ModCreativeTab.FISHER_TAB);
        func_149711_c(3.0F);

        ModBlocks.BLOCKS.add(this);
        // Must come after setRegistryName, since the ItemBlock takes the block's registry name as
        // it is read here.
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
