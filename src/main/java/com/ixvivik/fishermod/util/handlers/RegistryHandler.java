/*
 * Forge finds this class through @Mod.EventBusSubscriber and calls its static handlers. The
 * register events hand the mod's blocks, items and one sound to Forge's registries, and the later
 * model event asks each listed item and block that implements IHasModel for its model.
 */
package com.ixvivik.fishermod.util.handlers;

import com.ixvivik.fishermod.init.ModBlocks;
import com.ixvivik.fishermod.init.ModItems;
import com.ixvivik.fishermod.util.IHasModel;
import com.ixvivik.fishermod.util.Reference;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class RegistryHandler {

    @SubscribeEvent
    public static void onBlockRegister(RegistryEvent.Register<Block> event) {
        // Reading BLOCKS loads ModBlocks if it has not been loaded yet, and its constructors fill
        // BLOCKS and ModItems.ITEMS; Forge fires the block event before the item event, so the
        // ItemBlocks are in ITEMS by then.
        event.getRegistry().registerAll(ModBlocks.BLOCKS.toArray(new Block[0]));
    }

    @SubscribeEvent
    public static void onItemRegister(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(ModItems.ITEMS.toArray(new Item[0]));
    }

    @SubscribeEvent
    public static void onSoundRegister(RegistryEvent.Register<SoundEvent> event) {
        ResourceLocation coins = new ResourceLocation(Reference.MODID, "coins");
        event.getRegistry().register(new SoundEvent(coins).setRegistryName(coins));
    }

    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event) {
        // ItemBlocks are Minecraft's own class and not IHasModel, so they are skipped here and get
        // their models through the block loop.
        for (Item item : ModItems.ITEMS) {
            if (item instanceof IHasModel) {
                ((IHasModel) item).registerModels();
            }
        }
        for (Block block : ModBlocks.BLOCKS) {
            if (block instanceof IHasModel) {
                ((IHasModel) block).registerModels();
            }
        }
    }
}
