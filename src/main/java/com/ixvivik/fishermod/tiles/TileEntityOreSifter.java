/*
 * Holds one dust item for a sifting mini-game and turns it into loot for a player. setDustSlot
 * stores one dust, starts the game and resets progress. incrementDustProgress advances progress up
 * to 100. completeMiniGame goes through processDust, which runs the dust through
 * DustSifterHandler, gives or drops each non-empty result, consumes the dust and plays a sound.
 * Most mutating methods mark the tile dirty and broadcast a SyncOreSifterPacket to players within
 * 64 blocks in the same dimension. The slot is also exposed through the IInventory methods, and
 * the tick ends the game whenever the slot is found empty.
 */
package com.ixvivik.fishermod.tiles;

import com.ixvivik.fishermod.network.SyncOreSifterPacket;
import com.ixvivik.fishermod.util.ModNetwork;
import com.ixvivik.fishermod.util.handlers.DustSifterHandler;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityOreSifter extends TileEntity implements ITickable, IInventory {
    private final ItemStackHandler dustSlotHandler = new ItemStackHandler(1);
    /**
     * True from insertion until the slot empties; setDustSlot refuses new dust while it is true.
     */
    public boolean isMiniGameActive = false;
    /**
     * Runs from 0 to MAX_PROGRESS; reset to 0 on each insertion and writable through field id 0.
     */
    public int progress = 0;
    private static final int MAX_PROGRESS = 100;
    private final Random random = new Random();

    // Method to play the siftingSound
    private void playSiftingSound(EntityPlayer player) {
        // Server only; if "fishermod:coins" is not in the sound registry, only the log line is
        // printed.
        if (!field_145850_b.field_72995_K) {
            System.out.println("Attempting to play sound: " + "fishermod:coins");
            SoundEvent siftingSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fishermod:coins"));

            if (siftingSound != null) {
                field_145850_b.func_184133_a(player, field_174879_c, siftingSound, SoundCategory.BLOCKS, 1.0f, 1.0f);
                System.out.println("Server played sound: fishermod:coins");
            } else {
                System.out.println("Sound 'fishermod:coins' not found!");
            }
        }
    }


    /**
     * Ends the game when the slot was emptied some other way, such as by the inventory methods. It
     * syncs once on that change, because the flag is then false. On the client, syncState does
     * nothing.
     */
    public void func_73660_a() {
        if (!hasDust() && isMiniGameActive) {
            isMiniGameActive = false;
            syncState();
        }
    }

    public boolean hasDust() {
        return !dustSlotHandler.getStackInSlot(0).func_190926_b();
    }



    /**
     * Accepted only when no game is active and the slot is empty; otherwise the call has no
     * effect.
     */
    public void setDustSlot(ItemStack dust) {
        if (!isMiniGameActive && dustSlotHandler.getStackInSlot(0).func_190926_b()) {
            dustSlotHandler.setStackInSlot(0, dust.func_77979_a(1));
            isMiniGameActive = true;
            progress = 0;
            this.func_70296_d();
            syncState();
        }
    }


    /**
     * Sifts a new one-item stack of the dust's item, so the handler sees a count of 1 whatever the
     * slot holds. Empty results are skipped.
     */
    public void processDust(EntityPlayer player) {
        ItemStack dustStack = dustSlotHandler.getStackInSlot(0);
        if (!dustStack.func_190926_b()) {
            System.out.println("Processing dust: " + dustStack);
            DustSifterHandler handler = new DustSifterHandler();
            ItemStack[] results = handler.siftDust(new ItemStack(dustStack.func_77973_b(), 1));
            for (ItemStack result : results) {
                System.out.println("Generated loot: " + result);
                if (!result.func_190926_b() && !player.field_71071_by.func_70441_a(result)) {
                    player.func_71019_a(result, false);
                }
            }
            // The dust placed by setDustSlot is a single item, so this usually empties the slot
            // and ends the game. If a larger stack was set through the inventory methods, the game
            // stays active and the next call sifts again.
            dustStack.func_190918_g(1);
            if (dustStack.func_190916_E() <= 0) {
                dustSlotHandler.setStackInSlot(0, ItemStack.field_190927_a);
                isMiniGameActive = false;
            }
            func_70296_d();
            playSiftingSound(player);
            syncState();
        } else {
            System.out.println("No dust to process.");
        }
    }


    /**
     * Server only; the packet goes to players within 64 blocks of the tile's position in its
     * dimension.
     */
    public void syncState() {
        if (!field_145850_b.field_72995_K) {
            System.out.println("Syncing state: isMiniGameActive = " + isMiniGameActive + ", progress = " + progress + ", dustSlot = " + getDustSlot());
            SyncOreSifterPacket packet = new SyncOreSifterPacket(this);
            
            ModNetwork.NETWORK_INSTANCE.sendToAllAround(packet, new NetworkRegistry.TargetPoint(
                    this.func_174877_v().func_177958_n(),
                    this.func_174877_v().func_177956_o(),
                    this.func_174877_v().func_177952_p(),
                    64,
                    field_145850_b.field_73011_w.getDimension()
            ));

            this.func_70296_d(); // Ensure server marks itself as dirty
        }
    }




    /**
     * Ignored when no game is active or progress is already 100. At 99, one call reaches 100 and
     * later calls do nothing. Each accepted step sends a packet.
     */
    public void incrementDustProgress() {
        if (this.isMiniGameActive && this.progress < MAX_PROGRESS) {
            this.progress++;
            this.func_70296_d();
            this.syncState();
        }
    }

    public ItemStack getDustSlot() {
        return dustSlotHandler.getStackInSlot(0);
    }

    public ItemStackHandler getDustSlotHandler() {
        return this.dustSlotHandler;
    }

    public boolean isMiniGameActive() {
        return isMiniGameActive;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Completion delegates straight to processDust; progress is not checked.
     */
    public void completeMiniGame(EntityPlayer player) {
        processDust(player);
    }


    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.dustSlotHandler.deserializeNBT(compound.func_74775_l("DustSlotHandler"));
        this.isMiniGameActive = compound.func_74767_n("MiniGameActive");
        this.progress = compound.func_74762_e("Progress");
        System.out.println("Loaded NBT: isMiniGameActive = " + isMiniGameActive + ", progress = " + progress + ", dustSlot = " + getDustSlot());
    }


    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74782_a("DustSlotHandler", this.dustSlotHandler.serializeNBT());
        compound.func_74757_a("MiniGameActive", this.isMiniGameActive);
        compound.func_74768_a("Progress", this.progress);

        System.out.println("Saved NBT: isMiniGameActive = " + isMiniGameActive + ", progress = " + progress + ", dustSlot = " + getDustSlot());

        return compound;
    }


    public int func_70302_i_() {
        return this.dustSlotHandler.getSlots();
    }

    public boolean func_191420_l() {
        return this.dustSlotHandler.getStackInSlot(0).func_190926_b();
    }

    public ItemStack func_70301_a(int index) {
        return this.dustSlotHandler.getStackInSlot(index);
    }

    /**
     * On the client it returns empty and leaves the slot alone. On the server it really extracts
     * up to count items (not simulated) and syncs.
     */
    public ItemStack func_70298_a(int index, int count) {
        if (this.field_145850_b.field_72995_K) {
            System.out.println("decrStackSize called on client side! Aborting.");
            return ItemStack.field_190927_a;
        } else {
            ItemStack stack = this.dustSlotHandler.extractItem(index, count, false);
            this.func_70296_d();
            this.syncState();
            return stack;
        }
    }

    /**
     * Returns the previous stack and leaves the slot empty; the game flag is left to the tick.
     */
    public ItemStack func_70304_b(int index) {
        if (this.field_145850_b.field_72995_K) {
            System.out.println("removeStackFromSlot called on client side! Aborting.");
            return ItemStack.field_190927_a;
        } else {
            ItemStack stack = this.dustSlotHandler.getStackInSlot(index);
            this.dustSlotHandler.setStackInSlot(index, ItemStack.field_190927_a);
            this.func_70296_d();
            this.syncState();
            return stack;
        }
    }

    /**
     * Stores the stack with no item or size check and leaves isMiniGameActive as it is.
     */
    public void func_70299_a(int index, ItemStack stack) {
        this.dustSlotHandler.setStackInSlot(index, stack);
        this.func_70296_d();
        this.syncState();
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * Usable only while this tile is still the one at its position and the value from func_70092_e
     * to the block centre is at most 64.0.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 0.5, this.field_174879_c.func_177952_p() + 0.5) <= 64.0;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    /**
     * Accepts any item whose registry name contains "dust" anywhere, such as
     * "fishermod:iron_dust".
     */
    public boolean func_94041_b(int index, ItemStack stack) {
        return stack.func_77973_b().getRegistryName().toString().contains("dust");
    }

    /**
     * Empties the slot but leaves the game flag for the tick to reset.
     */
    public void func_174888_l() {
        this.dustSlotHandler.setStackInSlot(0, ItemStack.field_190927_a);
        this.func_70296_d();
        this.syncState();
    }

    public String func_70005_c_() {
        return "container.ore_sifter";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(this.func_70005_c_());
    }

    /**
     * Field 0 is progress, field 1 the fixed maximum of 100, and any other id gives 0;
     * func_174890_g reports 2 fields to match.
     */
    public int func_174887_a_(int id) {
        if (id == 0) {
            return this.progress;
        } else {
            return id == 1 ? MAX_PROGRESS : 0;
        }
    }

    /**
     * Only id 0 is writable, and it neither marks the tile dirty nor syncs; other ids are ignored.
     */
    public void func_174885_b(int id, int value) {
        if (id == 0) {
            this.progress = value;
        }

    }

    public int func_174890_g() {
        return 2;
    }
}
