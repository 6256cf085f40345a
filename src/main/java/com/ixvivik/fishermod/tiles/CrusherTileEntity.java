/*
 * Runs a click-driven crusher that holds one input at a time, either cobblestone or a crystal
 * chunk, and turns it into randomly rolled item rewards. addCobblestone or addCrystalChunk loads
 * an input, taking one item from the held stack unless player.func_184812_l_() is true, and resets
 * the click count. processClick counts clicks and, on the third, queues rewards and clears the
 * input. The tick method then hands queued rewards out one per tick to a player found near the
 * block.
 */
package com.ixvivik.fishermod.tiles;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class CrusherTileEntity extends TileEntity implements ITickable {
    private int clicks = 0; // Tracks the number of clicks
    private boolean hasCobblestone = false; // Whether a cobblestone is placed in the crusher
    private boolean hasCrystalChunk = false; // Whether a crystal chunk is placed in the crusher
    /**
     * Set to 0, 1 or 2 when a chunk is loaded, and later used as the damage value of the precious
     * gem stack.
     */
    private int crystalChunkMeta = 0; // Tracks the metadata of the crystal chunk
    /**
     * Filled when a crush finishes and drained by the tick method at one stack per tick.
     */
    private final Queue<ItemStack> rewardQueue = new LinkedList<>(); // Reward queue shared between methods

    /**
     * Polling happens before the checks, so a reward is removed even when the checks fail or no
     * player is found, and it is not tried again.
     */
    @Override
    public void func_73660_a() {
        if (!rewardQueue.isEmpty()) {
            ItemStack reward = rewardQueue.poll(); // Get the next reward from the queue

            // Delivery happens only when the world field is set and its field_72995_K flag is
            // false.
            if (reward != null && field_145850_b != null && !field_145850_b.field_72995_K) {
                EntityPlayer nearestPlayer = field_145850_b.func_184137_a(
                        field_174879_c.func_177958_n(),
                        field_174879_c.func_177956_o(),
                        field_174879_c.func_177952_p(),
                        5.0, // Search for players within a 5-block radius
                        false
                );

                if (nearestPlayer != null) {
                     addItemToPlayer(nearestPlayer, reward);
                }
            }
        }
    }

    public boolean addCobblestone(ItemStack heldItem, EntityPlayer player) {
        // Both flags must be false, so this refuses cobblestone while either input is present; the
        // item is matched by its registry name string.
        if (!hasCobblestone && !hasCrystalChunk && heldItem.func_77973_b().getRegistryName().toString().equals("minecraft:cobblestone")) {
            if (!player.func_184812_l_()) {
                heldItem.func_190918_g(1);
            }
            hasCobblestone = true;
            clicks = 0;
            func_70296_d();
            return true;
        }
        return false;
    }

    public boolean addCrystalChunk(ItemStack heldItem, EntityPlayer player) {
        if (!hasCrystalChunk && !hasCobblestone && heldItem.func_77973_b().getRegistryName().toString().equals("fishermod:crystal_chunk")) {
            if (!player.func_184812_l_()) {
                heldItem.func_190918_g(1);
            }
            Random random = new Random();
            // nextInt(3) yields 0 to 2, picked when the chunk is loaded rather than when it is
            // crushed.
            crystalChunkMeta = random.nextInt(3); // Metadata for crystal chunk
            hasCrystalChunk = true;
            clicks = 0;
            func_70296_d();
            return true;
        }
        return false;
    }

    /**
     * Returns true for every click on a loaded crusher, including the two that only count, and
     * false only when it is empty.
     */
    public boolean processClick(EntityPlayer player) {
        if (!hasCobblestone && !hasCrystalChunk) {
            return false; // No processing possible
        }

        clicks++;
        // Example: with cobblestone loaded, clicks go 1, 2, 3; the third queues the dust rolls,
        // clears the flag and resets the count to 0.
        if (clicks >= 3) {
            if (hasCobblestone) {
                // Cobblestone crusher logic
                queueDustRewards();
                hasCobblestone = false; // Reset crusher state
            } else if (hasCrystalChunk) {
                // Crystal chunk crusher logic
                queueCrystalRewards();
                hasCrystalChunk = false; // Reset crusher state
            }
            clicks = 0; // Reset clicks
            func_70296_d();
        }

        return true;
    }

    /**
     * Each roll is independent, so a crush yields from zero to five stacks; nextInt(100) < 90
     * passes for 90 of its 100 values.
     */
    private void queueDustRewards() {
        Random random = new Random();
        if (random.nextInt(100) < 90) rewardQueue.add(new ItemStack(Item.func_111206_d("fishermod:common_stone_dust"))); // 90% chance
        if (random.nextInt(100) < 40) rewardQueue.add(new ItemStack(Item.func_111206_d("fishermod:uncommon_stone_dust"))); // 40% chance
        if (random.nextInt(100) < 45) rewardQueue.add(new ItemStack(Item.func_111206_d("fishermod:unknown_mineral_chunk"))); // 45% chance
        if (random.nextInt(100) < 20) rewardQueue.add(new ItemStack(Item.func_111206_d("fishermod:rare_stone_dust"))); // 20% chance
        if (random.nextInt(100) < 10) rewardQueue.add(new ItemStack(Item.func_111206_d("fishermod:very_rare_stone_dust"))); // 10% chance
    }

    /**
     * The precious gem is added without a roll, so every crystal crush yields at least one stack.
     */
    private void queueCrystalRewards() {
        Random random = new Random();
        if (random.nextInt(100) < 5) rewardQueue.add(new ItemStack(Item.func_111206_d("minecraft:diamond"))); // 5% chance
        if (random.nextInt(100) < 7) rewardQueue.add(new ItemStack(Item.func_111206_d("minecraft:emerald"))); // 7% chance
        // nextInt(3) + 1 gives 1, 2 or 3; a roll of 1 gives 2 gems.
        int gemCount = random.nextInt(3) + 1; // Random number between 1-3
        ItemStack preciousGem = new ItemStack(Item.func_111206_d("industrialupgrade:preciousgem"), gemCount, crystalChunkMeta);
        rewardQueue.add(preciousGem); // Add precioustgem with random meta
        if (random.nextInt(100) < 25) rewardQueue.add(new ItemStack(Item.func_111206_d("minecraft:quartz"))); // 25% chance
        if (random.nextInt(100) < 25) rewardQueue.add(new ItemStack(Item.func_111206_d("industrialupgrade:itemdust"), 1, 31)); // 25% chance
    }

    private void addItemToPlayer(EntityPlayer player, ItemStack item) {
        // When the first call returns false, the whole stack is passed to the second call instead.
        if (!player.field_71071_by.func_70441_a(item)) {
            player.func_71019_a(item, false);
        }
    }

    /**
     * Writes the four fields under fixed keys that the read method below must match exactly.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("Clicks", clicks);
        compound.func_74757_a("HasCobblestone", hasCobblestone);
        compound.func_74757_a("HasCrystalChunk", hasCrystalChunk);
        compound.func_74768_a("CrystalChunkMeta", crystalChunkMeta);
        return compound;
    }

    /**
     * Restores the same four keys; the reward queue is not among them, so it starts empty after
     * loading.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        clicks = compound.func_74762_e("Clicks");
        hasCobblestone = compound.func_74767_n("HasCobblestone");
        hasCrystalChunk = compound.func_74767_n("HasCrystalChunk");
        crystalChunkMeta = compound.func_74762_e("CrystalChunkMeta");
    }

    /**
     * Returns a translation key component rather than literal text.
     */
    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation("container.crusher");
    }
}
