/*
 * Rectangle on the analytical station screen: draw binds GuiConstants.GUI_TEXTURE_PATH and copies
 * a width-by-height patch from (textureX, textureY), or from the pressed patch when isActive, to
 * (x, y). isHovered and isClicked test the mouse against that same rectangle.
 */
package com.ixvivik.fishermod.gui.analyticalstation.components;

import com.ixvivik.fishermod.gui.analyticalstation.GuiConstants;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class Button {
    private final String id;
    private final int x, y, textureX, textureY, width, height;

    public Button(String id, int x, int y, int textureX, int textureY, int width, int height) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.textureX = textureX;
        this.textureY = textureY;
        this.width = width;
        this.height = height;
    }

    public void draw(GuiContainer gui, int mouseX, int mouseY, boolean isActive) {
        gui.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation(GuiConstants.GUI_TEXTURE_PATH));

        // Выбранная кнопка рисуется нажатой
        int u = isActive ? textureX + GuiConstants.BUTTON_PRESSED_TEXTURE_X - GuiConstants.BUTTON_DEFAULT_TEXTURE_X : textureX;
        gui.func_73729_b(x, y, u, textureY, width, height);
    }

    public boolean isClicked(int mouseX, int mouseY) {
        return isHovered(mouseX, mouseY);
    }

    public boolean isHovered(int mouseX, int mouseY) {
        // Both edges count: width 20 at x 10 takes mouseX 10 to 30, which is 21 columns.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    public String getId() {
        return id;
    }
}
