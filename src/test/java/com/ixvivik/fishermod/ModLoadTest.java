/*
 * Boots the mod once and checks what registration produced. Every item in ModItems.ITEMS can be
 * found by name, sits in the mod's tab, has an inventory model and has a translated name. Every
 * mineral the station can pick has its chunk item.
 */
package com.ixvivik.fishermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.ixvivik.fishermod.init.ModItems;
import com.ixvivik.fishermod.tiles.TileEntityAnalyticalStation.MineralChunks;
import com.ixvivik.fishermod.util.ModCreativeTab;

import host.Host;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import org.junit.BeforeClass;
import org.junit.Test;

public class ModLoadTest {

    @BeforeClass
    public static void boot() throws Exception {
        Host.boot();
    }

    @Test
    public void eachItemIsRegisteredNamedAndModelledInTheModsTab() {
        for (Item item : ModItems.ITEMS) {
            String name = item.getRegistryName().toString();
            assertSame(name, item, Item.func_111206_d(name));
            assertSame(name, ModCreativeTab.FISHER_TAB, item.func_77640_w());
            assertEquals(name + "#inventory", String.valueOf(ModelLoader.boundModels.get(item)));
            // Items of blocks use "tile." and all others use "item.", e.g.
            // "item.common_stone_dust.name".
            String key = (item instanceof ItemBlock ? "tile." : "item.") + item.getRegistryName().func_110623_a() + ".name";
            // The key must translate to something other than itself.
            assertNotEquals(name, key, I18n.func_135052_a(key));
        }
        assertEquals("IU Sky", I18n.func_135052_a("itemGroup." + ModCreativeTab.FISHER_TAB.func_78013_b()));
        // The tab's icon is the common stone dust.
        assertSame(ModItems.COMMON_STONE_DUST, ModCreativeTab.FISHER_TAB.func_78016_d().func_77973_b());
    }

    @Test
    public void everyMineralTheStationCanPickHasItsChunkItem() {
        for (MineralChunks mineral : MineralChunks.values()) {
            // The message is the mineral id, so a failure names the mineral that lacks its item.
            assertEquals(mineral.getId(), "fishermod:" + mineral.getId(), String.valueOf(Item.func_111206_d("fishermod:" + mineral.getId()).getRegistryName()));
        }
    }
}
