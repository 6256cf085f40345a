// Stand-in for Industrial Upgrade, not its code: the three items that fishermod names, in the item registry, nothing else.
package industrialupgrade;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class IndustrialUpgrade {

    public static void registerItems(IForgeRegistry<Item> registry) {
        for (String name : new String[] {"smalldust", "preciousgem", "itemdust"}) {
            registry.register(new Item().setRegistryName(new ResourceLocation("industrialupgrade", name)));
        }
    }
}
