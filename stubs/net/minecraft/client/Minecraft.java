// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayerMP;

// The client: its screen, font and textures. Nothing is drawn.
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public GuiScreen field_71462_r;
    public final GuiIngame field_71456_v = new GuiIngame();
    public final FontRenderer field_71466_p = new FontRenderer();
    // the stand-in's own: the player on the server that this client is connected as
    public EntityPlayerMP connectedPlayer;
    private final TextureManager renderEngine = new TextureManager();
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    // a 854x480 window at gui scale 2
    public void func_147108_a(GuiScreen screen) {
        this.field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 427, 240);
        }
    }

    public TextureManager func_110434_K() {
        return renderEngine;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }
}
