// Stand-in for Forge 1.12.2, not its code (see README).
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    // the stand-in's own: the channels by name, for the host to read
    public final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper();
        // A repeated name silently replaces the earlier channel here; Forge refuses a channel name
        // already registered.
        channels.put(name, channel);
        return channel;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    // the stand-in's own: what EntityPlayer.openGui asks for
    public IGuiHandler getGuiHandler(Object mod) {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null) {
            throw new IllegalStateException("no gui handler registered for " + mod);
        }
        return handler;
    }

    public static class TargetPoint {
        public final int dimension;
        public final double x;
        public final double y;
        public final double z;
        public final double range;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
        }
    }
}
