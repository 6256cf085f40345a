/*
 * Carries an ore sifter's mini-game flag, progress, dust stack and position from the client to the
 * server. Instances are built from a live tile entity and sent through sendToServer. The handler
 * acts only when the message arrives on the server side, and it queues its work on the server
 * thread. There it asks the sifter at that position to process dust for the sending player,
 * skipping this if the player is out of reach or the block is not a sifter.
 */
package com.ixvivik.fishermod.network;

import com.ixvivik.fishermod.tiles.TileEntityOreSifter;
import com.ixvivik.fishermod.util.ModNetwork;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class SyncOreSifterPacket implements IMessage {
    private boolean isMiniGameActive;
    private int progress;
    private ItemStack dustSlot;
    private BlockPos pos;

    public SyncOreSifterPacket() {
    }

    /**
     * Reads the tile's current state at construction time; the position comes from the tile entity
     * itself.
     */
    public SyncOreSifterPacket(TileEntityOreSifter tileEntity) {
        this.isMiniGameActive = tileEntity.isMiniGameActive();
        this.progress = tileEntity.getProgress();
        this.dustSlot = tileEntity.getDustSlot();
        this.pos = tileEntity.func_174877_v();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.isMiniGameActive = buf.readBoolean();
        this.progress = buf.readInt();
        this.dustSlot = ByteBufUtils.readItemStack(buf);
        // The position is read back as x, y and z ints, in the order toBytes writes them; any
        // change to the field order in one method must be mirrored in the other.
        this.pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(isMiniGameActive);
        buf.writeInt(progress);
        // The stack is written between the progress int and the three position ints, so fromBytes
        // must read it at that same point.
        ByteBufUtils.writeItemStack(buf, dustSlot);
        buf.writeInt(pos.func_177958_n());
        buf.writeInt(pos.func_177956_o());
        buf.writeInt(pos.func_177952_p());
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class Handler implements IMessageHandler<SyncOreSifterPacket, IMessage> {
        @Override
        public IMessage onMessage(SyncOreSifterPacket message, MessageContext ctx) {
            // A message delivered on the client side skips this block and returns null without
            // doing anything.
            if (ctx.side == Side.SERVER) {
                ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                    if (ctx.getServerHandler().field_147369_b.func_70092_e(message.getPos().func_177958_n() + 0.5, message.getPos().func_177956_o() + 0.5, message.getPos().func_177952_p() + 0.5) > 64.0) return; // only a sifter within reach
                    TileEntity tileEntity = ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(message.getPos());
                    // Only the position and the sending player are passed on; processDust is
                    // called only when the block found at that position is an ore sifter.
                    if (tileEntity instanceof TileEntityOreSifter) {
                        ((TileEntityOreSifter) tileEntity).processDust(ctx.getServerHandler().field_147369_b);
                    }
                });
            }
            // Returning null means no reply message is sent.
            return null;
        }
    }

    public static void sendToServer(SyncOreSifterPacket packet) {
        // The packet goes out on the mod's shared network channel.
        ModNetwork.NETWORK_INSTANCE.sendToServer(packet);
    }

}
