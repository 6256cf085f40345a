/*
 * Builds the mod's three blocks on first use, and each block fills BLOCKS as it is constructed.
 */
package com.ixvivik.fishermod.init;

import com.ixvivik.fishermod.blocks.BlockAnalyticalStation;
import com.ixvivik.fishermod.blocks.BlockCrusher;
import com.ixvivik.fishermod.blocks.BlockOreSifter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

public class ModBlocks {
    /**
     * Must stay above the blocks, which add themselves to it during static initialisation.
     */
    public static final List<Block> BLOCKS = new ArrayList<>();

    public static final Block CRUSHER = new BlockCrusher("crusher");
    public static final Block ORE_SIFTER = new BlockOreSifter("ore_sifter");
    public static final Block ANALYTICAL_STATION = new BlockAnalyticalStation("analytical_station");
}
