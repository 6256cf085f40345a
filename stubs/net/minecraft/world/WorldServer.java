// Stand-in for Minecraft 1.12.2, not its code (see README).
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class WorldServer extends World {

    public ListenableFuture<Object> func_152344_a(Runnable runnable) {
        runnable.run();
        return Futures.immediateFuture(null);
    }
}
