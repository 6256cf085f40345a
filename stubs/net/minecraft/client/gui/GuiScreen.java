// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    public void func_73876_c() {
    }

    public void func_146276_q_() {
    }

    /**
     * Only the lines are drawn, 10 pixels apart; Minecraft also draws a background box and moves
     * the tooltip to stay on screen.
     */
    protected void drawHoveringText(List<String> textLines, int x, int y, FontRenderer font) {
        for (int i = 0; i < textLines.size(); i++) {
            font.func_78276_b(textLines.get(i), x + 12, y - 12 + i * 10, -1);
        }
    }

    // the stand-in's own: the host hands a mouse click to the screen here
    public void hostClick(int mouseX, int mouseY, int mouseButton) throws IOException {
        func_73864_a(mouseX, mouseY, mouseButton);
    }
}
