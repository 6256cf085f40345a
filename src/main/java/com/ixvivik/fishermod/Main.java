/*
 * Entry class that Forge loads through @Mod. Forge puts the loaded object in instance and puts an
 * object of the proxy class that Reference names for the running side in proxy. It then calls
 * preInit, which sets up ModNetwork, registers the three tile entity classes under ids in the
 * mod's domain and installs GuiHandler.
 */
package com.ixvivik.fishermod;

import com.ixvivik.fishermod.proxy.CommonProxy;
import com.ixvivik.fishermod.tiles.CrusherTileEntity;
import com.ixvivik.fishermod.tiles.TileEntityAnalyticalStation;
import com.ixvivik.fishermod.tiles.TileEntityOreSifter;
import com.ixvivik.fishermod.util.ModNetwork;
import com.ixvivik.fishermod.util.Reference;
import com.ixvivik.fishermod.util.handlers.GuiHandler;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = Reference.MODID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_VERSINS)
public class Main {

    @Mod.Instance
    public static Main instance;

    @SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.COMMON_PROXY_CLASS)
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModNetwork.init();
        GameRegistry.registerTileEntity(CrusherTileEntity.class, new ResourceLocation(Reference.MODID, "crusher"));
        GameRegistry.registerTileEntity(TileEntityOreSifter.class, new ResourceLocation(Reference.MODID, "ore_sifter"));
        GameRegistry.registerTileEntity(TileEntityAnalyticalStation.class, new ResourceLocation(Reference.MODID, "analytical_station"));
        // The handler is registered against instance because the blocks' openGui calls pass
        // Main.instance, and Forge looks the handler up by that same mod object.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
    }
}
