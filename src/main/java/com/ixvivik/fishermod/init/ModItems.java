/*
 * Declares the mod's items as static constants, each an ItemBase built from a single lowercase
 * name string. The constants fall into four stone dust grades, six apparatus items, thirty-two
 * mineral chunks and one ruby dust. The public ITEMS list is created empty, and nothing in this
 * class adds to it.
 */
package com.ixvivik.fishermod.init;

import com.ixvivik.fishermod.Items.ItemBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ModItems {
    /**
     * Declared before every item field because static fields initialise in source order. Code run
     * by the ItemBase constructors below during class initialisation therefore finds ITEMS already
     * created, not null. Only the reference is final, so the list's contents can still change.
     */
    public static final List<Item> ITEMS = new ArrayList<>();

    /**
     * Four dust grades, declared in the order common, rare, uncommon, very rare. The name string
     * is the only thing that tells them apart here.
     */
    public static final Item COMMON_STONE_DUST = new ItemBase("common_stone_dust");
    public static final Item RARE_STONE_DUST = new ItemBase("rare_stone_dust");
    public static final Item UNCOMMON_STONE_DUST = new ItemBase("uncommon_stone_dust");
    public static final Item VERY_RARE_STONE_DUST = new ItemBase("very_rare_stone_dust");

    public static final Item WALL = new ItemBase("wall");
    public static final Item PUC = new ItemBase("puc");
    public static final Item COLB = new ItemBase("colb");
    /**
     * The field is COLB_PUC but its string is "colb_puck", so anything keyed by the string must
     * use the spelling with a k.
     */
    public static final Item COLB_PUC = new ItemBase("colb_puck");
    public static final Item SITO = new ItemBase("sito");
    public static final Item WOODEN_PLATE = new ItemBase("wooden_plate");

    /**
     * Thirty-two chunk items, up to ZIRCON_CHUNK, each following the "<mineral>_chunk" pattern,
     * including an unknown_mineral_chunk entry.
     */
    public static final Item ALFIDLIT_CHUNK = new ItemBase("alfidlit_chunk");
    public static final Item ARSENOPYRITE_CHUNK = new ItemBase("arsenopyrite_chunk");
    public static final Item AZURITE_CHUNK = new ItemBase("azurite_chunk");
    public static final Item BRAGGITE_CHUNK = new ItemBase("braggite_chunk");
    public static final Item CALAVERITE_CHUNK = new ItemBase("calaverite_chunk");
    public static final Item COAL_CHUNK = new ItemBase("coal_chunk");
    public static final Item COLTAN_CHUNK = new ItemBase("coltan_chunk");
    public static final Item CROCOITE_CHUNK = new ItemBase("crocoite_chunk");
    public static final Item CRYSTAL_CHUNK = new ItemBase("crystal_chunk");
    public static final Item CELESTINE_CHUNK = new ItemBase("celestine_chunk");
    public static final Item EUXENITE_CHUNK = new ItemBase("euxenite_chunk");
    public static final Item FERGUSONITE_CHUNK = new ItemBase("fergusonite_chunk");
    public static final Item FERROAUGITE_CHUNK = new ItemBase("ferroaugite_chunk");
    public static final Item GALENA_CHUNK = new ItemBase("galena_chunk");
    public static final Item GERMANITE_CHUNK = new ItemBase("germanite_chunk");
    public static final Item ILMENITE_CHUNK = new ItemBase("ilmenite_chunk");
    public static final Item IRIDOSMINE_CHUNK = new ItemBase("iridosmine_chunk");
    public static final Item MAGNETITE_CHUNK = new ItemBase("magnetite_chunk");
    public static final Item NICKELITE_CHUNK = new ItemBase("nickelite_chunk");
    public static final Item PYRITE_CHUNK = new ItemBase("pyrite_chunk");
    public static final Item QUARTZITE_CHUNK = new ItemBase("quartzite_chunk");
    public static final Item RHODONITE_CHUNK = new ItemBase("rhodonite_chunk");
    public static final Item SHEELITE_CHUNK = new ItemBase("sheelite_chunk");
    public static final Item SMITHSONITE_CHUNK = new ItemBase("smithsonite_chunk");
    public static final Item TETRAHEDRITE_CHUNK = new ItemBase("tetrahedrite_chunk");
    public static final Item THEOPHRASTITE_CHUNK = new ItemBase("theophrastite_chunk");
    public static final Item TODOROKITE_CHUNK = new ItemBase("todorokite_chunk");
    public static final Item UNKNOWN_MINERAL_CHUNK = new ItemBase("unknown_mineral_chunk");
    public static final Item URANITE_CHUNK = new ItemBase("uranite_chunk");
    public static final Item WOLFRAMITE_CHUNK = new ItemBase("wolframite_chunk");
    public static final Item XENOTIME_CHUNK = new ItemBase("xenotime_chunk");
    public static final Item ZIRCON_CHUNK = new ItemBase("zircon_chunk");

    /**
     * The only dust outside the stone dust group; like every other entry, it is built from its
     * name string alone.
     */
    public static final Item RUBY_DUST = new ItemBase("ruby_dust");


}
