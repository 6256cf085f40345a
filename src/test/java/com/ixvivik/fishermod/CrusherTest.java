/*
 * Tests the crusher by right-clicking the placed block with items held and ticking the world, then
 * checking what lands in the player's inventory. One click loads an item and three more finish a
 * crush, so four clicks plus five ticks make one full cycle. A saved tile entity is also reloaded
 * mid-crush.
 */
package com.ixvivik.fishermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvivik.fishermod.init.ModBlocks;
import com.ixvivik.fishermod.init.ModItems;
import com.ixvivik.fishermod.tiles.CrusherTileEntity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.Test;

public class CrusherTest {
    private static final List<String> COBBLESTONE_TABLE = Arrays.asList("fishermod:common_stone_dust@0", "fishermod:uncommon_stone_dust@0",
            "fishermod:rare_stone_dust@0", "fishermod:very_rare_stone_dust@0", "fishermod:unknown_mineral_chunk@0");

    @Test
    public void crushingCobblestoneHandsOutStoneDusts() throws Exception {
        Play play = new Play(ModBlocks.CRUSHER);
        ItemStack cobblestone = play.hold(Item.func_111206_d("minecraft:cobblestone"), 11);
        // Each round spends one cobblestone: 11 held minus 10 rounds leaves 1 in the held slot.
        for (int crush = 1; crush <= 10; crush++) {
            play.rightClick(1);
            assertEquals(11 - crush, cobblestone.func_190916_E());
            play.rightClick(3);
            play.tick(5);
        }
        // Skips the first non-empty stack, the leftover cobblestone in slot 0.
        List<ItemStack> gained = play.inventory().subList(1, play.inventory().size());
        assertFalse(gained.isEmpty());
        for (ItemStack stack : gained) {
            assertTrue(Play.name(stack), COBBLESTONE_TABLE.contains(Play.name(stack)));
        }
    }

    @Test
    public void aCrystalChunkAlwaysGivesOneToThreePreciousGemsAndMaybeDiamondEmeraldQuartzOrDust() throws Exception {
        List<String> extras = Arrays.asList("minecraft:diamond@0", "minecraft:emerald@0", "minecraft:quartz@0", "industrialupgrade:itemdust@31");
        // Twenty fresh worlds with one crush each, since the drops are random.
        for (int crush = 0; crush < 20; crush++) {
            Play play = new Play(ModBlocks.CRUSHER);
            play.hold(ModItems.CRYSTAL_CHUNK, 1);
            play.rightClick(4);
            play.tick(5);
            int gems = 0;
            for (ItemStack stack : play.inventory()) {
                if (stack.func_77973_b() == Item.func_111206_d("industrialupgrade:preciousgem")) {
                    // A gem has meta 0 to 2 and a count of 1 to 3.
                    assertTrue(Play.name(stack), stack.func_77960_j() <= 2 && stack.func_190916_E() >= 1 && stack.func_190916_E() <= 3);
                    gems++;
                } else {
                    assertTrue(Play.name(stack), extras.contains(Play.name(stack)));
                }
            }
            // Exactly one gem stack per crush; every other stack must be an extra.
            assertEquals(1, gems);
        }
    }

    @Test
    public void anythingElseIsNotTakenAndAnEmptyCrusherGivesNothing() throws Exception {
        Play play = new Play(ModBlocks.CRUSHER);
        ItemStack dirt = play.hold(Item.func_111206_d("minecraft:dirt"), 1);
        play.rightClick(4);
        play.tick(5);
        // Dirt is refused: the held stack keeps its one item and nothing else appears.
        assertEquals(1, dirt.func_190916_E());
        assertEquals(1, play.inventory().size());
        // Empties the held slot so that the next four clicks work an empty crusher.
        play.player.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
        play.rightClick(4);
        play.tick(5);
        assertTrue(play.inventory().isEmpty());
    }

    @Test
    public void aSavedHalfDoneCrushEndsAfterItsRemainingHit() throws Exception {
        Play play = new Play(ModBlocks.CRUSHER);
        play.hold(Item.func_111206_d("minecraft:cobblestone"), 1);
        // One loading click and two hits, leaving one hit of the four.
        play.rightClick(3);
        NBTTagCompound saved = ((CrusherTileEntity) play.world.func_175625_s(play.pos)).func_189515_b(new NBTTagCompound());

        CrusherTileEntity loaded = new CrusherTileEntity();
        loaded.func_145839_a(saved);
        ItemStack cobblestone = new ItemStack(Item.func_111206_d("minecraft:cobblestone"));
        // A crusher that is mid-crush takes no new cobblestone; after the last hit it does.
        assertFalse(loaded.addCobblestone(cobblestone, play.player));
        assertTrue(loaded.processClick(play.player));
        assertTrue(loaded.addCobblestone(cobblestone, play.player));
    }
}
