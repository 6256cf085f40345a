/*
 * Sends the two selections made on the analytical station screen, plus the station's position,
 * from client to server. On the server, the handler applies them to the station tile on behalf of
 * the sending player. The work is queued onto the server thread and is dropped if the player is
 * out of reach or the block at that position is not an analytical station.
 */
package com.ixvivik.fishermod.network;

import com.ixvivik.fishermod.tiles.TileEntityAnalyticalStation;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncAnalyticalStationPacket implements IMessage {
    private String selectedPhysical;
    private String selectedChemical;
    private BlockPos tilePos;

    /**
     * The network code needs this empty instance so it can call fromBytes on it.
     */
    public SyncAnalyticalStationPacket() {}

    public SyncAnalyticalStationPacket(String selectedPhysical, String selectedChemical, BlockPos tilePos) {
        this.selectedPhysical = selectedPhysical;
        this.selectedChemical = selectedChemical;
        this.tilePos = tilePos;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Field order must match fromBytes exactly, because the strings are read back in the same
        // sequence they are written.
        ByteBufUtils.writeUTF8String(buf, selectedPhysical);
        ByteBufUtils.writeUTF8String(buf, selectedChemical);
        // The position travels as a single long, which the matching BlockPos call in fromBytes
        // unpacks.
        buf.writeLong(tilePos.func_177986_g());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        selectedPhysical = ByteBufUtils.readUTF8String(buf);
        selectedChemical = ByteBufUtils.readUTF8String(buf);
        tilePos = BlockPos.func_177969_a(buf.readLong());
    }

    public static class Handler implements IMessageHandler<SyncAnalyticalStationPacket, IMessage> {
        @Override
        public IMessage onMessage(SyncAnalyticalStationPacket message, MessageContext ctx) {
            // Runs on the server world's thread rather than the network thread, so the tile entity
            // is only touched there.
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                if (ctx.getServerHandler().field_147369_b.func_70092_e(message.tilePos.func_177958_n() + 0.5, message.tilePos.func_177956_o() + 0.5, message.tilePos.func_177952_p() + 0.5) > 64.0) return; // only a station within reach
                TileEntity tileEntity = ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(message.tilePos);
                if (tileEntity instanceof TileEntityAnalyticalStation) {
                    ((TileEntityAnalyticalStation) tileEntity).setGuiData(message.selectedPhysical, message.selectedChemical, ctx.getServerHandler().field_147369_b);
                }
            });
            // Returning null means no reply is sent.
            return null;
        }
    }
}
