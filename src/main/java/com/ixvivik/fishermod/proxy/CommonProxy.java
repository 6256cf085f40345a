/*
 * Base proxy whose item renderer registration hook does nothing here.
 */
package com.ixvivik.fishermod.proxy;

import net.minecraft.item.Item;

public class CommonProxy {
    public void registerItemRenderer(Item item, int meta, String id) {

    }
}
