package com.ixvivik.fishermod.util.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Turns a stone dust item into random small dust drops, using a fixed chance table for each dust
 * type.
 */
public class DustSifterHandler {

    private Random random = new Random();

    // Define the dust types as strings
    public static final String COMMON_STONE_DUST = "fishermod:common_stone_dust";
    public static final String UNCOMMON_STONE_DUST = "fishermod:uncommon_stone_dust";
    public static final String RARE_STONE_DUST = "fishermod:rare_stone_dust";
    public static final String VERY_RARE_STONE_DUST = "fishermod:very_rare_stone_dust";

    // Drop chances for each dust type
    private static final Map<String, Map<ItemStack, Float>> dropChances = new HashMap<>();

    static {
        initializeDropChances();
    }

    // Initialize drop chances for each dust type
    private static void initializeDropChances() {
        // Common Stone Dust drops
        Map<ItemStack, Float> commonDrops = new HashMap<>();
        commonDrops.put(getSmallDust("1"), 27f);  // Meta 1
        commonDrops.put(getSmallDust("7"), 30f);  // Meta 7
        commonDrops.put(getSmallDust("22"), 40f); // Meta 22
        commonDrops.put(getSmallDust("15"), 25f); // Meta 15
        commonDrops.put(getSmallDust("8"), 40f);  // Meta 8
        commonDrops.put(getSmallDust("20"), 60f); // Meta 20
        commonDrops.put(getSmallDust("27"), 60f); // Meta 27
        // This key must match COMMON_STONE_DUST and the item's registry name, or siftDust finds no
        // table.
        dropChances.put("fishermod:common_stone_dust", commonDrops);

        // Uncommon Stone Dust drops
        Map<ItemStack, Float> uncommonDrops = new HashMap<>();
        uncommonDrops.put(getSmallDust("10"), 45f); // Meta 10
        uncommonDrops.put(getSmallDust("6"), 31f);  // Meta 6
        uncommonDrops.put(getSmallDust("16"), 35f); // Meta 16
        uncommonDrops.put(getSmallDust("33"), 25f); // Meta 33
        uncommonDrops.put(getSmallDust("39"), 25f); // Meta 39
        uncommonDrops.put(getSmallDust("38"), 25f); // Meta 38
        dropChances.put("fishermod:uncommon_stone_dust", uncommonDrops);

        // Rare Stone Dust drops
        Map<ItemStack, Float> rareDrops = new HashMap<>();
        rareDrops.put(getSmallDust("2"), 40f);  // Meta 2
        rareDrops.put(getSmallDust("30"), 40f); // Meta 30
        rareDrops.put(getSmallDust("41"), 25f); // Meta 41
        rareDrops.put(getSmallDust("42"), 25f); // Meta 42
        rareDrops.put(getSmallDust("36"), 35f); // Meta 36
        rareDrops.put(getSmallDust("46"), 25f); // Meta 46
        dropChances.put("fishermod:rare_stone_dust", rareDrops);

        // Very Rare Stone Dust drops
        Map<ItemStack, Float> veryRareDrops = new HashMap<>();
        veryRareDrops.put(getSmallDust("9"), 30f);  // Meta 9
        veryRareDrops.put(getSmallDust("17"), 30f); // Meta 17
        veryRareDrops.put(getSmallDust("29"), 50f); // Meta 29
        veryRareDrops.put(getSmallDust("34"), 25f); // Meta 34
        veryRareDrops.put(getSmallDust("32"), 30f); // Meta 32
        veryRareDrops.put(getSmallDust("37"), 30f); // Meta 37
        veryRareDrops.put(getSmallDust("40"), 25f); // Meta 40
        veryRareDrops.put(getSmallDust("35"), 30f); // Meta 35
        veryRareDrops.put(getSmallDust("43"), 25f); // Meta 43
        veryRareDrops.put(getSmallDust("31"), 25f); // Meta 31
        dropChances.put("fishermod:very_rare_stone_dust", veryRareDrops);
    }

    // Helper method to get the small dust ItemStack with the correct metadata
    private static ItemStack getSmallDust(String metadata) {
        // This runs during static initialisation, so the item must already be registered when this
        // class first loads.
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation("industrialupgrade", "smalldust"));
        if (item == null) {
            System.out.println("Error: Item 'industrialupgrade:smalldust' not found!");
            // When the item is missing, every put below uses this same empty stack as its key, so
            // each table keeps only its last chance.
            return ItemStack.field_190927_a; // Return an empty ItemStack if not found
        }

        try {
            int meta = Integer.parseInt(metadata); // Parse metadata from string to integer
            return new ItemStack(item, 1, meta); // Use the integer metadata
        } catch (NumberFormatException e) {
            System.out.println("Invalid metadata format: " + metadata);
            return ItemStack.field_190927_a; // Return an empty ItemStack in case of error
        }
    }

    // Method to handle the sifting process, returns an array of ItemStacks
    public ItemStack[] getRandomDrop(String dustType) {
        // An unknown dust type finds an empty table, so the result is an empty array, never null.
        Map<ItemStack, Float> drops = dropChances.getOrDefault(dustType, new HashMap<>());
        List<ItemStack> results = new ArrayList<>();

        // Iterate over possible drops and determine if any should be dropped
        for (Map.Entry<ItemStack, Float> entry : drops.entrySet()) {
            float dropChance = entry.getValue();
            // Each entry is rolled on its own, so one sift can yield none, some or all drops.
            // nextFloat() * 100 lies in [0, 100), so a value of 25 passes about 25% of the time.
            // The values are not shares of a whole: the common table sums to 282, which gives
            // about 2.8 stacks per sift.
            if (random.nextFloat() * 100 <= dropChance) {
                // determineAmount sets the count on the stack it receives, so the map key itself
                // must never be passed here.
                results.add(determineAmount(entry.getKey().func_77946_l(), dustType)); // Determine how much to drop
            }
        }

        return results.toArray(new ItemStack[0]); // Return the result as an array of ItemStacks
    }

    // Method to determine the amount of loot to drop based on the dust type
    private ItemStack determineAmount(ItemStack itemStack, String dustType) {
        float chance = random.nextFloat();

        // Only common and uncommon dust roll an amount. For those, chance < 0.1 gives 3, 0.1 to
        // 0.4 gives 2, and the rest give 1. Rare and very rare dust keep the count of the stack
        // they are given.
        if (dustType.equals("fishermod:common_stone_dust")) {
            if (chance < 0.1f) {
                itemStack.func_190920_e(3); // Drop 3 items (10% chance)
            } else if (chance < 0.4f) {
                itemStack.func_190920_e(2); // Drop 2 items (30% chance)
            } else {
                itemStack.func_190920_e(1); // Drop 1 item (60% chance)
            }
        } else if (dustType.equals("fishermod:uncommon_stone_dust")) {
            if (chance < 0.1f) {
                itemStack.func_190920_e(3); // Drop 3 items (10% chance)
            } else if (chance < 0.4f) {
                itemStack.func_190920_e(2); // Drop 2 items (30% chance)
            } else {
                itemStack.func_190920_e(1); // Drop 1 item (60% chance)
            }
        }
        return itemStack; // Return modified ItemStack
    }

    // Method to handle sifting based on the input dust item, returns an array of ItemStacks
    public ItemStack[] siftDust(ItemStack dust) {
        // The lookup uses the full "modid:path" form, for example "fishermod:rare_stone_dust".
        String dustType = dust.func_77973_b().getRegistryName().toString();  // Get the full registry name (string)
        ItemStack[] results = getRandomDrop(dustType); // Call getRandomDrop to get an array of ItemStacks

        // Log each result item and its metadata
        for (int i = 0; i < results.length; i++) {
            if (results[i] != null && !results[i].func_190926_b()) {
                System.out.println("Result " + i + ": " + results[i].func_77973_b().getRegistryName() + " (Meta: " + results[i].func_77960_j() + ") x" + results[i].func_190916_E());
            } else {
                System.out.println("Result " + i + " is empty or invalid.");
            }
        }

        return results;  // Return the result as an array of ItemStacks
    }
}
