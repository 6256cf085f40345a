// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.client.gui;

// Drawing does nothing.
public class Gui {
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }
}
