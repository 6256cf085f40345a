// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

// Binding draws nothing, but the texture must be there: assets/<domain>/<path> on the classpath.
public class TextureManager {
    public void func_110577_a(ResourceLocation resource) {
        String file = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        if (TextureManager.class.getClassLoader().getResource(file) == null) {
            throw new IllegalStateException("missing texture " + file);
        }
    }
}
