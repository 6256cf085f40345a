/*
 * Tests the ore sifter. A right-click loads one stone dust and starts a mini-game, three sparkle
 * hits on the dust picture finish it, and the dust is then replaced by small dusts from a table
 * chosen by the dust's kind. Other tests check the tables by sifting many times, check that
 * cobblestone is refused and that a far player's sync packet does nothing, and check that the
 * state survives NBT.
 */
package com.ixvivik.fishermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvivik.fishermod.gui.GuiDustSifter;
import com.ixvivik.fishermod.init.ModBlocks;
import com.ixvivik.fishermod.init.ModItems;
import com.ixvivik.fishermod.network.SyncOreSifterPacket;
import com.ixvivik.fishermod.tiles.TileEntityOreSifter;
import com.ixvivik.fishermod.util.handlers.DustSifterHandler;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.Test;

public class OreSifterTest {

    @Test(timeout = 10000)
    public void siftingACommonDustThroughTheMiniGameGivesSmallDusts() throws Exception {
        Play play = new Play(ModBlocks.ORE_SIFTER);
        TileEntityOreSifter sifter = (TileEntityOreSifter) play.world.func_175625_s(play.pos);
        ItemStack held = play.hold(ModItems.COMMON_STONE_DUST, 2);
        // One click takes one of the two held dusts.
        play.rightClick(1);
        assertEquals(1, held.func_190916_E());
        assertEquals(1, sifter.getDustSlot().func_190916_E());
        assertTrue(sifter.isMiniGameActive());
        // A shift-click on the sifter slot leaves the dust in place.
        play.player.field_71070_bA.func_184996_a(0, 0, ClickType.QUICK_MOVE, play.player);
        assertEquals(1, sifter.getDustSlot().func_190916_E());

        GuiDustSifter gui = (GuiDustSifter) Minecraft.func_71410_x().field_71462_r;
        gui.func_73863_a(0, 0, 0);
        // Each hit raises progress by one, and after the third the round ends.
        for (int sparkle = 1; sparkle <= 3; sparkle++) {
            clickNextSparkle(gui, sifter);
            assertEquals(sparkle, sifter.getProgress());
            play.tick(1);
        }

        assertTrue(sifter.getDustSlot().func_190926_b());
        assertFalse(sifter.isMiniGameActive());
        // Finishing plays one sound, the mod's coins sound.
        assertEquals(1, play.world.playedSounds.size());
        assertEquals("fishermod:coins", play.world.playedSounds.get(0).getRegistryName().toString());
        List<ItemStack> gained = play.inventory().subList(1, play.inventory().size());
        for (ItemStack stack : gained) {
            // Every gained stack is a small dust from the common table.
            assertTrue(Play.name(stack), Arrays.asList(1, 7, 8, 15, 20, 22, 27).contains(stack.func_77960_j()) && Play.name(stack).startsWith("industrialupgrade:smalldust@"));
        }

        // the next dust starts its own round
        play.rightClick(1);
        // Progress is back at 0 although the last round reached 3.
        assertEquals(0, sifter.getProgress());
    }

    // the player clicks over the dust picture, row by row, until a sparkle is hit
    private static void clickNextSparkle(GuiDustSifter gui, TileEntityOreSifter sifter) throws Exception {
        int progress = sifter.getProgress();
        // On a 427 by 240 screen, left = (427 - 250) / 2 = 88 and top = (240 - 230) / 2 = 5.
        int left = (gui.field_146294_l - 250) / 2;
        int top = (gui.field_146295_m - 230) / 2;
        // Scans a 100 by 100 area starting 43 pixels in and stops at the first click that changes
        // progress. That is at most 10,000 clicks, which the 10-second timeout bounds.
        for (int y = top; y < top + 100 && sifter.getProgress() == progress; y++) {
            for (int x = left + 43; x < left + 143 && sifter.getProgress() == progress; x++) {
                gui.hostClick(x, y, 0);
            }
        }
    }

    @Test
    public void eachDustSiftsIntoItsOwnTableAndOnlyCommonerDustsGiveMoreThanOne() {
        // Common and uncommon dusts reach a count of 3; rare and very rare dusts stay at 1.
        checkTable(ModItems.COMMON_STONE_DUST, "[1, 7, 8, 15, 20, 22, 27]", 3);
        checkTable(ModItems.UNCOMMON_STONE_DUST, "[6, 10, 16, 33, 38, 39]", 3);
        checkTable(ModItems.RARE_STONE_DUST, "[2, 30, 36, 41, 42, 46]", 1);
        checkTable(ModItems.VERY_RARE_STONE_DUST, "[9, 17, 29, 31, 32, 34, 35, 37, 40, 43]", 1);
        // Cobblestone sifts to an empty array.
        assertEquals(0, new DustSifterHandler().siftDust(new ItemStack(Item.func_111206_d("minecraft:cobblestone"))).length);
    }

    private static void checkTable(Item dust, String metas, int mostAtOnce) {
        TreeSet<Integer> seen = new TreeSet<>();
        int most = 0;
        // Three hundred sifts are taken as enough for every entry and the largest count to appear
        // at least once.
        for (int i = 0; i < 300; i++) {
            for (ItemStack stack : new DustSifterHandler().siftDust(new ItemStack(dust))) {
                assertEquals("industrialupgrade:smalldust", stack.func_77973_b().getRegistryName().toString());
                seen.add(stack.func_77960_j());
                most = Math.max(most, stack.func_190916_E());
            }
        }
        // TreeSet prints in ascending order, so this matches the whole table and nothing outside
        // it.
        assertEquals(metas, seen.toString());
        assertEquals(mostAtOnce, most);
    }

    @Test
    public void cobblestoneIsNotLoadedAndOpensNoScreen() throws Exception {
        Play play = new Play(ModBlocks.ORE_SIFTER);
        ItemStack held = play.hold(Item.func_111206_d("minecraft:cobblestone"), 2);
        play.rightClick(1);
        assertEquals(2, held.func_190916_E());
        assertFalse(((TileEntityOreSifter) play.world.func_175625_s(play.pos)).hasDust());
        // No screen is open; Play cleared any earlier one.
        assertNull(Minecraft.func_71410_x().field_71462_r);
    }

    @Test
    public void aSifterOutOfReachSiftsNothing() throws Exception {
        Play play = new Play(ModBlocks.ORE_SIFTER);
        TileEntityOreSifter sifter = (TileEntityOreSifter) play.world.func_175625_s(play.pos);
        sifter.setDustSlot(new ItemStack(ModItems.COMMON_STONE_DUST));
        play.player.func_70107_b(100, 64, 0);
        // The packet is sent while the player stands about 100 blocks away, so the dust stays and
        // nothing is given.
        SyncOreSifterPacket.sendToServer(new SyncOreSifterPacket(sifter));
        assertTrue(sifter.hasDust());
        assertTrue(play.inventory().isEmpty());
    }

    @Test
    public void theSiftersStateComesBackFromNbt() throws Exception {
        Play play = new Play(ModBlocks.ORE_SIFTER);
        TileEntityOreSifter sifter = (TileEntityOreSifter) play.world.func_175625_s(play.pos);
        sifter.setDustSlot(new ItemStack(ModItems.RARE_STONE_DUST, 3));
        // One sparkle's worth of progress before saving.
        sifter.incrementDustProgress();

        TileEntityOreSifter loaded = new TileEntityOreSifter();
        loaded.func_145839_a(sifter.func_189515_b(new NBTTagCompound()));
        assertEquals("fishermod:rare_stone_dust@0", Play.name(loaded.getDustSlot()));
        // Three dusts were set, but only one comes back.
        assertEquals(1, loaded.getDustSlot().func_190916_E());
        assertTrue(loaded.isMiniGameActive());
        assertEquals(1, loaded.getProgress());
    }
}
