/*
 * Drives the analytical station through its screen: a player opens it and drops a chunk into slot
 * 0, and after one tick the station has picked a mineral with a chemical and a physical property.
 * Answers are given by clicking a flask point, a property button and a send point at fixed offsets
 * from the screen's corner. Results are read from the player's inventory, from the station, and
 * from the font stub's record of drawn text.
 */
package com.ixvivik.fishermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvivik.fishermod.gui.analyticalstation.ContainerAnalyticalStation;
import com.ixvivik.fishermod.gui.analyticalstation.GuiAnalyticalStation;
import com.ixvivik.fishermod.init.ModBlocks;
import com.ixvivik.fishermod.init.ModItems;
import com.ixvivik.fishermod.tiles.TileEntityAnalyticalStation;
import com.ixvivik.fishermod.tiles.TileEntityAnalyticalStation.MineralChunks;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class AnalyticalStationTest {
    // the flasks from left to right, and the property buttons from left to right
    private static final List<String> FLASKS = Arrays.asList("Green", "Pink", "Orange", "Aquamarine", "GreenDark", "Red", "Yellow", "Blue");
    private static final List<String> BUTTONS = Arrays.asList("Blue", "Yellow", "Red", "GreenDark", "Aquamarine", "Orange", "Pink", "Green");

    private final List<String> drawnText = Minecraft.func_71410_x().field_71466_p.drawnText;
    private Play play;
    private TileEntityAnalyticalStation station;
    private GuiAnalyticalStation gui;
    private int left;
    private int top;

    // the player opens the station, puts an unknown mineral chunk in its slot, and a tick later a mineral is picked
    private MineralChunks openAndLoad(Item chunk) throws Exception {
        play = new Play(ModBlocks.ANALYTICAL_STATION);
        station = (TileEntityAnalyticalStation) play.world.func_175625_s(play.pos);
        play.rightClick(1);
        gui = (GuiAnalyticalStation) Minecraft.func_71410_x().field_71462_r;
        assertTrue(gui.field_147002_h instanceof ContainerAnalyticalStation);
        assertTrue(play.player.field_71070_bA instanceof ContainerAnalyticalStation);
        // If the screen is 427 by 240, as the client stub opens it, left = (427 - 176) / 2 = 125
        // and top = (240 - 241) / 2 = 0, since Java division truncates toward zero.
        left = (gui.field_146294_l - 176) / 2;
        top = (gui.field_146295_m - 241) / 2;
        // Slot 0 of the open container is the station's slot, so this places the chunk without any
        // click.
        play.player.field_71070_bA.field_75151_b.get(0).func_75215_d(new ItemStack(chunk));
        play.tick(1);
        gui.func_73876_c();
        return station.getGeneratedChunk();
    }

    private void chooseAndSend(String flask, String button) throws Exception {
        // One click on the flask point per position in FLASKS: "Green" takes none and "Red" takes
        // five.
        for (int i = 0; i < FLASKS.indexOf(flask); i++) {
            gui.hostClick(left + 148, top + 17, 0);
        }
        // Centre of a property button, with buttons 19 pixels apart: "Red" at index 2 sits at left
        // + 61.
        gui.hostClick(left + 15 + BUTTONS.indexOf(button) * 19 + 8, top + 140, 0);
        // This point sends the answer; it also works with no button chosen, which counts as wrong.
        gui.hostClick(left + 87, top + 17, 0);
    }

    private String drawnAt(int mouseX, int mouseY) {
        drawnText.clear();
        gui.func_73863_a(mouseX, mouseY, 0);
        // Pieces drawn separately are joined by spaces and runs of spaces are collapsed, so the
        // assertions can look for whole phrases.
        return String.join(" ", drawnText).replaceAll(" +", " ");
    }

    private static String text(String key) {
        String text = I18n.func_135052_a(key);
        // Fails when the text equals its key, so an absent lang entry cannot pass.
        assertNotEquals(key, text);
        return text;
    }

    @Test
    public void matchingFlaskAndButtonIdentifyTheMineral() throws Exception {
        MineralChunks mineral = openAndLoad(ModItems.UNKNOWN_MINERAL_CHUNK);
        assertTrue(station.getInventory().getStackInSlot(0).func_190926_b());

        chooseAndSend(mineral.getChemicalProperty(), mineral.getPhysicalProperty());

        assertEquals(1, play.inventory().size());
        // The identified chunk is the item whose path is the mineral id, with meta 0.
        assertEquals("fishermod:" + mineral.getId() + "@0", Play.name(play.inventory().get(0)));
        assertNull(station.getGeneratedChunk());
    }

    @Test
    public void theStickerAndTheTooltipsShowTheProperties() throws Exception {
        MineralChunks mineral = openAndLoad(ModItems.UNKNOWN_MINERAL_CHUNK);
        String chemical = mineral.getChemicalProperty().toLowerCase();
        String physical = mineral.getPhysicalProperty().toLowerCase();
        gui.hostClick(left + 148, top + 17, 0);
        String sticker = drawnAt(0, 0);
        assertTrue(sticker, sticker.contains(text("fishermod.sticker.title")));
        assertTrue(sticker, sticker.contains(text("fishermod.sticker.chemical") + text("chemical." + chemical)));
        assertTrue(sticker, sticker.contains(text("fishermod.sticker.physical") + text("physical." + physical)));

        // "Red" is flask 5, so the pointer sits at left + 111, top + 76. The tooltip is drawn
        // after the sticker, hence endsWith.
        String flaskTooltip = drawnAt(left + 25 + FLASKS.indexOf("Red") * 16 + 6, top + 52 + 24);
        assertTrue(flaskTooltip, flaskTooltip.endsWith(text("fishermod.sticker.title") + " " + text("chemical.red")));
        String buttonTooltip = drawnAt(left + 15 + BUTTONS.indexOf("Red") * 19 + 8, top + 140);
        assertTrue(buttonTooltip, buttonTooltip.endsWith(text("fishermod.sticker.title") + " " + text("physical.red")));
    }

    @Test
    public void anAnswerFromOutOfReachGivesNothing() throws Exception {
        MineralChunks mineral = openAndLoad(ModItems.UNKNOWN_MINERAL_CHUNK);
        // About 100 blocks from the block, so the server refuses the answer and keeps the very
        // same pick.
        play.player.func_70107_b(100, 64, 0);
        chooseAndSend(mineral.getChemicalProperty(), mineral.getPhysicalProperty());
        assertTrue(play.inventory().isEmpty());
        assertSame(mineral, station.getGeneratedChunk());
    }

    @Test
    public void anotherPairGivesNothingAndClearsTheStation() throws Exception {
        MineralChunks mineral = openAndLoad(ModItems.UNKNOWN_MINERAL_CHUNK);
        // The next flask, wrapping round: "Blue" at 7 gives "Green" at 0, so it is never the right
        // one.
        String wrongFlask = FLASKS.get((FLASKS.indexOf(mineral.getChemicalProperty()) + 1) % FLASKS.size());

        chooseAndSend(wrongFlask, mineral.getPhysicalProperty());

        assertTrue(play.inventory().isEmpty());
        assertNull(station.getGeneratedChunk());
    }

    @Test
    public void sendingWithNoButtonChosenIsAWrongAnswer() throws Exception {
        openAndLoad(ModItems.UNKNOWN_MINERAL_CHUNK);
        gui.hostClick(left + 87, top + 17, 0);
        assertTrue(play.inventory().isEmpty());
        assertNull(station.getGeneratedChunk());
    }

    @Test(timeout = 10000)
    public void cobblestoneIsNotAnalysed() throws Exception {
        // The timeout fails the run rather than letting it hang should the quick-move below never
        // return.
        assertNull(openAndLoad(Item.func_111206_d("minecraft:cobblestone")));
        // A shift-click on the station slot moves nothing, so the cobblestone stays there.
        play.player.field_71070_bA.func_184996_a(0, 0, ClickType.QUICK_MOVE, play.player);
        assertEquals("minecraft:cobblestone@0", Play.name(station.getInventory().getStackInSlot(0)));
    }

    @Test
    public void theUpdatePacketCarriesThePickedMineral() throws Exception {
        MineralChunks mineral = openAndLoad(ModItems.UNKNOWN_MINERAL_CHUNK);
        TileEntityAnalyticalStation fresh = new TileEntityAnalyticalStation();
        // No connection is passed, so the fresh tile must rebuild the pick from the packet alone.
        // MineralChunks is an enum, so assertSame holds when the same constant comes back.
        fresh.onDataPacket(null, station.func_189518_D_());
        assertSame(mineral, fresh.getGeneratedChunk());
    }
}
