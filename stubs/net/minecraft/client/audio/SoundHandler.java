// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.client.audio;

// No sound is played on the client.
public class SoundHandler {
    public void func_147682_a(ISound sound) {
    }
}
