/*
 * Keeps buttons keyed by a string id and remembers which one was last clicked. A click scan marks
 * the first button whose hit test passes as active, and drawing tells each button whether its id
 * matches that active id. Buttons are held in a HashMap, so both drawing and the click scan visit
 * them in an order the map does not tie to insertion order.
 */
package com.ixvivik.fishermod.gui.analyticalstation.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;

public class ButtonManager {
    private final Map<String, Button> buttons = new HashMap<>();
    /**
     * Stays null until a click hits a button, so until then no button draws as active, because
     * id.equals(null) is false.
     */
    private String activeButtonId = null;

    public void addButton(String id, Button button) {
        // Reusing an id replaces the earlier button under that id.
        buttons.put(id, button);
    }

    public void drawButtons(GuiContainer gui, int mouseX, int mouseY) {
        for (Map.Entry<String, Button> entry : buttons.entrySet()) {
            String id = entry.getKey();
            Button button = entry.getValue();
            boolean isActive = id.equals(activeButtonId);
            button.draw(gui, mouseX, mouseY, isActive);
        }
    }

    public void handleMouseClick(int mouseX, int mouseY) {
        for (Map.Entry<String, Button> entry : buttons.entrySet()) {
            String id = entry.getKey();
            Button button = entry.getValue();
            if (button.isClicked(mouseX, mouseY)) {
                activeButtonId = id;
                // Stops at the first hit; a click that misses every button leaves the previous
                // active id unchanged.
                break;
            }
        }
    }

    public String getActiveButtonId() {
        return activeButtonId;
    }

    public List<Button> getButtons() {
        // Returns a fresh list, so callers cannot add or remove buttons in the map through it.
        return new ArrayList<>(buttons.values());
    }

    // Вспомогательный метод для проверки совпадения ID
    private boolean isColorMatching(String id) {
        // Matches only these eight ids, case-sensitively; a null id throws NullPointerException in
        // the switch.
        switch (id) {
            case "Green":
            case "Pink":
            case "Orange":
            case "Aquamarine":
            case "GreenDark":
            case "Red":
            case "Yellow":
            case "Blue":
                return true;
            default:
                return false;
        }
    }
}
