// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    private final String key;

    public TextComponentTranslation(String translationKey, Object... args) {
        this.key = translationKey;
    }

    @Override
    public String toString() {
        return key;
    }
}
