// Stand-in for Forge 1.12.2, not its code (see README).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

// A message crosses as bytes: toBytes into a buffer, fromBytes into a fresh one, handed to the receiving side's handler.
public class SimpleNetworkWrapper {
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            // The discriminator is ignored here; Forge uses it as the byte that tags the message
            // on the wire.
            handlers.computeIfAbsent(side, s -> new HashMap<>()).put(requestMessageType, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // the stand-in's own: how many messages are registered, both sides
    public int messageCount() {
        return handlers.values().stream().mapToInt(Map::size).sum();
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, new NetHandlerPlayServer(Minecraft.func_71410_x().connectedPlayer));
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        // Ignores the target point and delivers once, with no net handler; Forge sends to each
        // player within range in that dimension.
        deliver(message, Side.CLIENT, null);
    }

    private void deliver(IMessage message, Side side, NetHandlerPlayServer netHandler) {
        IMessageHandler<IMessage, ?> handler = handlers.getOrDefault(side, new HashMap<>()).get(message.getClass());
        if (handler == null) {
            throw new IllegalStateException(message.getClass().getName() + " is not registered for the " + side + " side");
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            handler.onMessage(received, new MessageContext(netHandler, side));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
