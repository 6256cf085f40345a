// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

// Keeps the text that is drawn, in order, for a run to read; every character is 6 pixels wide.
public class FontRenderer {
    public int field_78288_b = 9;
    public final List<String> drawnText = new ArrayList<>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawnText.add(text);
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
