// Stand-in for Forge 1.12.2, not its code (see README).
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ByteBufUtils {

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
        // A 4-byte length here; Forge writes a varint of at most 3 bytes and rejects over-long
        // strings.
        to.writeInt(utf8.length);
        to.writeBytes(utf8);
    }

    public static String readUTF8String(ByteBuf from) {
        byte[] utf8 = new byte[from.readInt()];
        from.readBytes(utf8);
        return new String(utf8, StandardCharsets.UTF_8);
    }

    // an item by its registry name ("" for none), then count and meta
    public static void writeItemStack(ByteBuf to, ItemStack stack) {
        writeUTF8String(to, stack.func_190926_b() ? "" : stack.func_77973_b().getRegistryName().toString());
        to.writeInt(stack.func_190916_E());
        to.writeInt(stack.func_77960_j());
    }

    public static ItemStack readItemStack(ByteBuf from) {
        String name = readUTF8String(from);
        int count = from.readInt();
        int meta = from.readInt();
        return name.isEmpty() ? ItemStack.field_190927_a : new ItemStack(Item.func_111206_d(name), count, meta);
    }
}
