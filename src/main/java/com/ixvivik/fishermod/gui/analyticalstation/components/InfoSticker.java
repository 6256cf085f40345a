/*
 * Draws a textured info panel at a fixed position, with a title line and two localized property
 * lines word-wrapped to the panel's width. setInfo turns property names into translation keys;
 * until it is called, both lines show the "gui.unknown" translation. draw binds the texture, blits
 * the panel, then writes the title, the chemical line and the physical line top to bottom. Each
 * block starts below the y value returned by drawWrappedText for the block above it.
 */
package com.ixvivik.fishermod.gui.analyticalstation.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class InfoSticker {
    private static final ResourceLocation TEXTURE = new ResourceLocation("fishermod:textures/gui/stiker_info.png");
    private final int x, y, width;
    private int height;
    private String chemicalInfo = I18n.func_135052_a("gui.unknown");
    private String physicalInfo = I18n.func_135052_a("gui.unknown");

    public InfoSticker(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        // Adds 5 pixels to the stored height, so a requested 60 draws a 65-pixel-tall texture
        // region.
        this.height = height + 5;
    }

    public void setInfo(String chemicalProperty, String physicalProperty) {
        // Keys are lowercased: "Acid" looks up "chemical.acid". A null property throws before
        // either field changes.
        this.chemicalInfo = I18n.func_135052_a("chemical." + chemicalProperty.toLowerCase());
        this.physicalInfo = I18n.func_135052_a("physical." + physicalProperty.toLowerCase());
    }

    public void draw(Minecraft mc) {
        // Resets the colour to opaque white so the panel texture is not tinted by colour state
        // left from earlier drawing.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        mc.func_110434_K().func_110577_a(TEXTURE);
        mc.field_71456_v.func_73729_b(x, y, 0, 0, width, height);

        FontRenderer fontRenderer = mc.field_71466_p;
        // Text starts 5 pixels inside the top and left edges and wraps within width - 10, leaving
        // 5 pixels of margin on each side.
        int textY = y + 5;
        fontRenderer.func_78276_b(I18n.func_135052_a("fishermod.sticker.title"), x + 5, textY, 0xFFFFFF);
        // Moves down one font line plus a 3-pixel gap before the chemical block.
        textY += fontRenderer.field_78288_b + 3;

        textY = drawWrappedText(fontRenderer, I18n.func_135052_a("fishermod.sticker.chemical") + chemicalInfo, x + 5, textY, width - 10, 0xFFFFFF);
        // Places the physical block 3 pixels below the last chemical line.
        drawWrappedText(fontRenderer, I18n.func_135052_a("fishermod.sticker.physical") + physicalInfo, x + 5, textY + 3, width - 10, 0xFFFFFF);
    }

    /**
     * Splits on single spaces and fills each line greedily. Returns the y just below the last
     * drawn line, so callers can stack blocks.
     */
    private int drawWrappedText(FontRenderer fontRenderer, String text, int x, int y, int maxWidth, int color) {
        String[] words = text.split(" ");
        StringBuilder currentLine = new StringBuilder();
        int currentY = y;

        for (String word : words) {
            // Measures the current line plus the next word. If that is too wide, the current line
            // is drawn and the word opens a new one, so a word wider than maxWidth is drawn whole
            // on its own line rather than split.
            if (fontRenderer.func_78256_a(currentLine.toString() + word) > maxWidth) {
                fontRenderer.func_78276_b(currentLine.toString(), x, currentY, color);
                currentLine = new StringBuilder(word + " ");
                currentY += fontRenderer.field_78288_b;
            } else {
                currentLine.append(word).append(" ");
            }
        }

        // Draws the words still pending and advances y, so the returned value also counts this
        // final line.
        if (!currentLine.toString().isEmpty()) {
            fontRenderer.func_78276_b(currentLine.toString(), x, currentY, color);
            currentY += fontRenderer.field_78288_b;
        }

        return currentY;
    }
}
