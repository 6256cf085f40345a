// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {

    public TextComponentTranslation(String translationKey, Object... args) {
    }
}
