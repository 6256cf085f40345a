/*
 * Turns one unknown mineral chunk from its single slot into a hidden target mineral, then waits
 * for a GUI to submit a guess of that mineral's chemical and physical properties. On each server
 * tick, if no round is running and the slot is non-empty, startProcessing checks the item,
 * consumes one, picks a mineral at weighted random and sets isProcessing. setGuiData compares the
 * two selected strings with the picked mineral, gives the matching item to the player on success,
 * and clears the pick and the flag whether or not the guess matched. The slot, the flag and the
 * picked mineral's id go into NBT, which is sent to clients through the update packet and the
 * update tag.
 */
package com.ixvivik.fishermod.tiles;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityAnalyticalStation extends TileEntity implements ITickable {
    /**
     * Slot 0 holds the item waiting to be analysed; further chunks stay here until the current
     * round ends.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(1);
    /**
     * Mineral picked for the current round, or null between rounds; saved to NBT by its id.
     */
    private MineralChunks generatedChunk = null;
    /**
     * Stays true from the moment a chunk is consumed until clearProcessing, so the tick cannot
     * start a second round over an unanswered one.
     */
    private boolean isProcessing = false;

    // Initialize Random instance
    private static final Random random = new Random(); // Create a single Random instance

    public ItemStackHandler getInventory() {
        return inventory; // Expose the inventory handler
    }

    /**
     * Packs the complete saved tag (inventory, flag and mineral id) into the packet, so clients
     * get the same fields that are written to disk.
     */
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound tag = new NBTTagCompound();
        this.func_189515_b(tag); // Write current TileEntity data to the tag
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        // Reuses the NBT read method, so client fields are overwritten with the server's values.
        this.func_145839_a(packet.func_148857_g()); // Load the data from the packet
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound()); // Used for chunk loading/syncing
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag); // Load the data when the tag is received
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b.field_72995_K) return; // Only process on the server

        // Only trigger processing if not already processing
        if (!isProcessing && !inventory.getStackInSlot(0).func_190926_b()) {
            startProcessing();
        }
    }

    /**
     * Called only from the tick, which has already returned on the client.
     */
    private void startProcessing() {
        if (field_145850_b.field_72995_K) return;

        ItemStack stack = inventory.getStackInSlot(0);
        // Only an item whose full registry name matches exactly starts a round; any other item
        // stays in the slot, and because the tick keeps calling this while not processing, the
        // else branch runs again on every tick.
        if (!stack.func_190926_b() && "fishermod:unknown_mineral_chunk".equals(stack.func_77973_b().getRegistryName().toString())) {
            // Randomly generate a chunk
            MineralChunks[] minerals = MineralChunks.values();
            // Each mineral is added once, except CRYSTAL, which is added nine times: 29 + 9 = 38
            // entries. CRYSTAL is therefore picked with chance 9/38 (about 24%) and every other
            // mineral with 1/38.
            List<MineralChunks> weightedMinerals = new ArrayList<>();
            for (MineralChunks chunk : minerals) {
                int weight = (chunk == MineralChunks.CRYSTAL) ? 9 : 1; // Assign weight: CRYSTAL -> 9, others -> 1
                for (int i = 0; i < weight; i++) {
                    weightedMinerals.add(chunk);
                }
            }

            // Pick a random chunk from the weighted list
            generatedChunk = weightedMinerals.get(random.nextInt(weightedMinerals.size()));


            // Set before the item is consumed, so the next tick does not start another pick even
            // if more chunks remain.
            isProcessing = true;

            // Debug output for server-side information
            System.out.println("Processing started:");
            System.out.println("Generated Chunk: " + generatedChunk.getId());
            System.out.println("Required Combination: " + generatedChunk.getChemicalProperty() + " + " + generatedChunk.getPhysicalProperty());

            // Consumes exactly one chunk per round; the slot is set to the empty stack when
            // nothing is left.
            stack.func_190918_g(1);
            // Explicitly clear the slot if it is empty
            if (stack.func_190926_b()) {
                inventory.setStackInSlot(0, ItemStack.field_190927_a);
            }
            func_70296_d(); // Save changes
            syncToClient(); // Sync changes to client
        } else {
            // Debug output for invalid processing attempt
            System.out.println("No valid chunk to process.");
        }
    }


    /**
     * Takes physical first and chemical second, the reverse of the enum's constructor order. A
     * null selection string throws at equalsIgnoreCase. With no active round it returns early and
     * leaves the state untouched.
     */
    public void setGuiData(String selectedPhysical, String selectedChemical, EntityPlayer player) {
        System.out.println("TileEntity received data:");
        System.out.println("Selected Button (Physical Property): " + selectedPhysical);
        System.out.println("Selected Colb (Chemical Property): " + selectedChemical);

        if (generatedChunk == null) {
            System.out.println("No chunk generated. Cannot validate.");
            return;
        }

        System.out.println("Expected Combination:");
        System.out.println("Chemical: " + generatedChunk.getChemicalProperty() + ", Physical: " + generatedChunk.getPhysicalProperty());

        System.out.println("Validating data:");
        System.out.println("Selected Physical: " + selectedPhysical);
        System.out.println("Expected Physical: " + generatedChunk.getPhysicalProperty());

        System.out.println("Selected Chemical: " + selectedChemical);
        System.out.println("Expected Chemical: " + generatedChunk.getChemicalProperty());

        // Both parts must match, ignoring case: for CALAVERITE (chemical "Orange", physical
        // "Blue"), selectedPhysical "blue" with selectedChemical "ORANGE" passes, and swapping the
        // two fails.
        boolean isCorrect = (selectedPhysical.equalsIgnoreCase(generatedChunk.getPhysicalProperty())
                && selectedChemical.equalsIgnoreCase(generatedChunk.getChemicalProperty()));

        if (isCorrect) {
            System.out.println("Correct combination! Awarding item: " + generatedChunk.getId());
            rewardPlayer(player);
        } else {
            System.out.println("Incorrect combination. Resetting processing.");
        }

        // Reset processing and clear generated data
        clearProcessing();
    }

    /**
     * Ends the round; on a later tick a new round starts if the slot still holds a valid chunk.
     */
    private void clearProcessing() {
        generatedChunk = null;
        isProcessing = false;
        func_70296_d(); // Save the cleared state
        syncToClient(); // Sync changes to clients
        System.out.println("Processing cleared.");
    }

    /**
     * Must run before clearProcessing, which nulls generatedChunk. The item is looked up under the
     * fishermod namespace by the mineral id; for GALENA that is "fishermod:galena_chunk". One item
     * is given, and it is dropped at the player when the inventory does not accept it.
     */
    private void rewardPlayer(EntityPlayer player) {
        if (player != null && generatedChunk != null) {
            ItemStack reward = new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("fishermod", generatedChunk.getId())));
            if (!player.field_71071_by.func_70441_a(reward)) {
                // Drop the reward if the inventory is full
                player.func_71019_a(reward, false);
            }
            System.out.println("Player rewarded with: " + generatedChunk.getId());
        } else {
            System.out.println("Cannot reward player. Either player is null or no chunk is generated.");
        }
    }

    /**
     * Builds the same one-item stack as rewardPlayer, but for any given mineral.
     */
    private ItemStack getItemFromChunk(MineralChunks chunk) {
        return new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("fishermod", chunk.getId())));
    }

    /**
     * generatedChunk changes only when the key is present and matches an enum id; otherwise it
     * keeps the value it already had, including on a client receiving a tag written after the pick
     * was cleared.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        inventory.deserializeNBT(compound.func_74775_l("Inventory"));
        isProcessing = compound.func_74767_n("IsProcessing");

        if (compound.func_74764_b("GeneratedChunk")) {
            String chunkId = compound.func_74779_i("GeneratedChunk"); // Deserialize the enum by its ID
            for (MineralChunks chunk : MineralChunks.values()) {
                if (chunk.getId().equals(chunkId)) {
                    generatedChunk = chunk;
                    break;
                }
            }
        }
    }


    /**
     * The mineral key is left out when no round is active.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74782_a("Inventory", inventory.serializeNBT());
        compound.func_74757_a("IsProcessing", isProcessing);

        if (generatedChunk != null) {
            compound.func_74778_a("GeneratedChunk", generatedChunk.getId()); // Serialize the enum by its ID
        }
        return compound;
    }

    /**
     * Each entry is item id, chemical property, physical property. Declaration order also sets the
     * order of the weighted list used in startProcessing.
     */
    public enum MineralChunks {
        ALFIDLIT("alfidlit_chunk", "Blue", "Orange"),
        ARSENOPYRITE("arsenopyrite_chunk", "Aquamarine", "Pink"),
        AZURITE("azurite_chunk", "Pink", "Pink"),
        BRAGGITE("braggite_chunk", "Red", "Green"),
        CALAVERITE("calaverite_chunk", "Orange", "Blue"),
        COLTAN("coltan_chunk", "Aquamarine", "Green"),
        CROCOITE("crocoite_chunk", "Green", "Orange"),
        CRYSTAL("crystal_chunk", "GreenDark", "Orange"),
        EUXENITE("euxenite_chunk", "Yellow", "Aquamarine"),
        FERGUSONITE("fergusonite_chunk", "Orange", "Red"),
        FERROAUGITE("ferroaugite_chunk", "Yellow", "GreenDark"),
        GALENA("galena_chunk", "Pink", "Aquamarine"),
        GERMANITE("germanite_chunk", "Green", "Aquamarine"),
        ILMENITE("ilmenite_chunk", "Orange", "Yellow"),
        IRIDOSMINE("iridosmine_chunk", "GreenDark", "Pink"),
        MAGNETITE("magnetite_chunk", "Yellow", "Blue"),
        NICKELITE("nickelite_chunk", "Orange", "Green"),
        PYRITE("pyrite_chunk", "GreenDark", "GreenDark"),
        QUARTZITE("quartzite_chunk", "Blue", "Green"),
        RHODONITE("rhodonite_chunk", "Blue", "Pink"),
        SHEELITE("sheelite_chunk", "Aquamarine", "GreenDark"),
        SMITHSONITE("smithsonite_chunk", "Red", "Aquamarine"),
        TETRAHEDRITE("tetrahedrite_chunk", "Blue", "GreenDark"),
        THEOPHRASTITE("theophrastite_chunk", "Blue", "Yellow"),
        TODOROKITE("todorokite_chunk", "Blue", "Red"),
        URANITE("uranite_chunk", "Aquamarine", "Aquamarine"),
        WOLFRAMITE("wolframite_chunk", "Yellow", "Green"),
        XENOTIME("xenotime_chunk", "Aquamarine", "Red"),
        ZIRCON("zircon_chunk", "Blue", "Aquamarine"),
        CELESTINE("celestine_chunk", "Orange", "GreenDark");

        private final String id;
        private final String chemicalProperty;
        private final String physicalProperty;

        MineralChunks(String id, String chemicalProperty, String physicalProperty) {
            this.id = id;
            this.chemicalProperty = chemicalProperty;
            this.physicalProperty = physicalProperty;
        }

        public String getId() {
            return id;
        }

        public String getChemicalProperty() {
            return chemicalProperty;
        }

        public String getPhysicalProperty() {
            return physicalProperty;
        }
    }

    /**
     * Null between rounds.
     */
    public MineralChunks getGeneratedChunk() {
        return generatedChunk;
    }

    /**
     * Server only; passes the block's current state as both the old and the new state, with the
     * flag value 3.
     */
    private void syncToClient() {
        if (!field_145850_b.field_72995_K) {
            field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c),
                    field_145850_b.func_180495_p(field_174879_c), 3); // Flags for syncing client and server
        }
    }

}
