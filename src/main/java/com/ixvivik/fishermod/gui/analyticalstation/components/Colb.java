/*
 * A fixed-size patch of the GUI texture, COLB_WIDTH by COLB_HEIGHT from (textureX, textureY),
 * drawn at (x, y), with a hover test over that rectangle and getters so callers can place things
 * relative to it.
 */
package com.ixvivik.fishermod.gui.analyticalstation.components;

import com.ixvivik.fishermod.gui.analyticalstation.GuiConstants;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class Colb {
    private final String id;
    private final int x, y, textureX, textureY;

    public Colb(String id, int x, int y, int textureX, int textureY) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.textureX = textureX;
        this.textureY = textureY;
    }

    public void draw(GuiContainer gui) {
        gui.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation(GuiConstants.GUI_TEXTURE_PATH));
        gui.func_73729_b(x, y, textureX, textureY, GuiConstants.COLB_WIDTH, GuiConstants.COLB_HEIGHT);
    }

    public boolean isHovered(int mouseX, int mouseY) {
        // Inclusive on both edges, as in Button, so the hover area is one pixel wider and taller
        // than the drawn patch.
        return mouseX >= x && mouseX <= x + GuiConstants.COLB_WIDTH && mouseY >= y && mouseY <= y + GuiConstants.COLB_HEIGHT;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getId() {
        return id;
    }
}
