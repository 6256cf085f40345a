// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
}
