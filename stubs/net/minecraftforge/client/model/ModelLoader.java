// Stand-in for Forge 1.12.2, not its code (see README).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

// Binds an item's model, which must be there: assets/<domain>/models/item/<path>.json on the classpath.
public class ModelLoader {
    // the stand-in's own: the models bound, for a run to read
    public static final Map<Item, ModelResourceLocation> boundModels = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        String file = "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
        if (ModelLoader.class.getClassLoader().getResource(file) == null) {
            throw new IllegalStateException("missing model " + file);
        }
        boundModels.put(item, model);
    }
}
