/*
 * Sets up the mod's network channel and registers its packet types with their handlers. Call init
 * once before anything uses NETWORK_INSTANCE, because the field stays null until then.
 */
package com.ixvivik.fishermod.util;

import com.ixvivik.fishermod.network.SyncAnalyticalStationPacket;
import com.ixvivik.fishermod.network.SyncOreSifterPacket;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ModNetwork {

	public static SimpleNetworkWrapper NETWORK_INSTANCE;

	public static void init() {
		// The channel is named after the mod id, so both ends of a connection must use the same
		// MODID.
		NETWORK_INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(Reference.MODID);

		// Discriminators come from registration order, starting at 0, so the client and server
		// must register in this exact order.
		int id = 0;
		// The ore sifter packet is registered for each side, getting ids 0 and 1.
		NETWORK_INSTANCE.registerMessage(SyncOreSifterPacket.Handler.class, SyncOreSifterPacket.class, id++, Side.CLIENT);
		NETWORK_INSTANCE.registerMessage(SyncOreSifterPacket.Handler.class, SyncOreSifterPacket.class, id++, Side.SERVER);
	    // Gets id 2 and is handled only on the server.
	    NETWORK_INSTANCE.registerMessage(SyncAnalyticalStationPacket.Handler.class, SyncAnalyticalStationPacket.class, id++, Side.SERVER);
	}
}
