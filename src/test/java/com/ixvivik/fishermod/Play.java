/*
 * Each constructor clears the shared client's screen so that a screen left by an earlier test is
 * not seen. It then places the block at (0, 64, 0) and joins the player at (1.5, 64, 0.5). Tests
 * act only through hold, rightClick and tick, and read the results with inventory and name.
 */
package com.ixvivik.fishermod;

import java.util.List;
import java.util.stream.Collectors;

import host.Host;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

// A stand-in world with the mod booted, one block placed and a player standing beside it.
class Play {
    final WorldServer world = new WorldServer();
    final BlockPos pos = new BlockPos(0, 64, 0);
    final EntityPlayerMP player;

    Play(Block block) throws Exception {
        Host.boot();
        Minecraft.func_71410_x().func_147108_a(null);
        world.func_175656_a(pos, block.func_176223_P());
        player = Host.join(world, 1.5, 64, 0.5);
    }

    ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        // Goes into the selected hotbar slot. The returned stack is the one in the inventory, so
        // tests can watch its count fall.
        player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, stack);
        return stack;
    }

    void rightClick(int times) {
        for (int i = 0; i < times; i++) {
            Host.rightClick(player, pos);
        }
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72939_s();
        }
    }

    List<ItemStack> inventory() {
        return player.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b()).collect(Collectors.toList());
    }

    static String name(ItemStack stack) {
        // For example "minecraft:cobblestone@0".
        return stack.func_77973_b().getRegistryName() + "@" + stack.func_77960_j();
    }
}
