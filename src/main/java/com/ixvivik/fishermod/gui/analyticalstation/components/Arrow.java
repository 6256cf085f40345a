/*
 * Draws one arrow button of the analytical station screen from the shared GUI texture, hit-tests
 * the mouse against it and matches a key code to its direction. Calling setPressed(true) darkens
 * the arrow for 250 ms, and draw clears the pressed flag on the first frame after that deadline.
 */
package com.ixvivik.fishermod.gui.analyticalstation.components;

import com.ixvivik.fishermod.gui.analyticalstation.GuiConstants;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class Arrow {
    private final int x, y, textureX, textureY;
    private boolean isPressed;
    private long pressTime;
    private final boolean isLeft;

    public Arrow(int x, int y, int textureX, int textureY, boolean isLeft) {
        this.x = x;
        this.y = y;
        this.textureX = textureX;
        this.textureY = textureY;
        this.isPressed = false;
        this.isLeft = isLeft;
    }

    public void draw(GuiContainer gui, int mouseX, int mouseY) {
        ResourceLocation texture = new ResourceLocation(GuiConstants.GUI_TEXTURE_PATH);
        gui.field_146297_k.func_110434_K().func_110577_a(texture);

        // The arrow stays darkened only while it is flagged as pressed and the 250 ms deadline has
        // not yet passed.
        if (isPressed && System.currentTimeMillis() <= pressTime) {
            GlStateManager.func_179131_c(0.5F, 0.5F, 0.5F, 1.0F);
        } else {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            isPressed = false;
        }

        gui.func_73729_b(x, y, textureX, textureY, GuiConstants.ARROW_WIDTH, GuiConstants.ARROW_HEIGHT);
        // Restores full colour so whatever the screen draws next is not darkened.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public boolean isClicked(int mouseX, int mouseY) {
        // Both bounds are inclusive, so the hit area is one pixel larger than the drawn size in
        // each direction; with x = 10, mouseX is accepted from 10 through 10 + ARROW_WIDTH.
        return mouseX >= x && mouseX <= x + GuiConstants.ARROW_WIDTH && mouseY >= y && mouseY <= y + GuiConstants.ARROW_HEIGHT;
    }

    public void setPressed(boolean pressed) {
        this.isPressed = pressed;
        if (pressed) {
            // Only a press sets the deadline; setPressed(false) leaves pressTime unchanged, and
            // draw ignores it because isPressed is checked first.
            this.pressTime = System.currentTimeMillis() + 250;
        }
    }

    public boolean isKeyPressed(int keyCode) {
        // A left arrow answers only code 203 and a right arrow only 205.
        return (isLeft && keyCode == 203) || (!isLeft && keyCode == 205);
    }
}
