/*
 * A Button with id "Send" that is always drawn in its unpressed patch, shaded to 0.5 until a
 * deadline that setPressed(true) puts 250 ms ahead; setPressed(false) sets 0, which is always in
 * the past.
 */
package com.ixvivik.fishermod.gui.analyticalstation.components;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;

public class SendDataButton extends Button {
    private long pressedUntil;

    public SendDataButton(int x, int y, int textureX, int textureY, int width, int height) {
        super("Send", x, y, textureX, textureY, width, height);
    }

    /**
     * This is an overload, not an override: the inherited four-argument draw applies no shading.
     */
    public void draw(GuiContainer gui, int mouseX, int mouseY) {
        // После нажатия кнопка четверть секунды остаётся тёмной
        float shade = System.currentTimeMillis() <= pressedUntil ? 0.5F : 1.0F;
        GlStateManager.func_179131_c(shade, shade, shade, 1.0F);
        draw(gui, mouseX, mouseY, false);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void setPressed(boolean pressed) {
        this.pressedUntil = pressed ? System.currentTimeMillis() + 250 : 0;
    }
}
