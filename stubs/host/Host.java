// Stand-in for Forge's loader and the game, not their code: the host's part, which boots fishermod as Forge does
// and hands it a player's right-click (see README).
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import industrialupgrade.IndustrialUpgrade;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Host {
    public static final String MOD_CLASS = "com.ixvivik.fishermod.Main";
    private static Object mod;

    public static void main(String[] args) throws Exception {
        Mod info = boot().getAnnotation(Mod.class);
        List<Item> items = ofMod(ForgeRegistries.ITEMS, info.modid());
        System.out.println(info.modid() + " (" + info.name() + " " + info.version() + ", Minecraft " + info.acceptedMinecraftVersions() + ") loaded");
        System.out.println("  " + items.size() + " items: " + items.stream().map(Item::getRegistryName).map(String::valueOf).collect(Collectors.joining(", ")));
        List<Block> blocks = ofMod(ForgeRegistries.BLOCKS, info.modid());
        System.out.println("  " + blocks.size() + " blocks: " + blocks.stream().map(Block::getRegistryName).map(String::valueOf).collect(Collectors.joining(", ")));
        for (CreativeTabs tab : items.stream().map(Item::func_77640_w).distinct().toArray(CreativeTabs[]::new)) {
            System.out.println("  creative tab: " + tab.func_78013_b() + ", icon " + tab.func_78016_d().func_77973_b().getRegistryName());
        }
        NetworkRegistry.INSTANCE.channels.forEach((name, channel) -> System.out.println("  network channel " + name + ": " + channel.messageCount() + " messages"));
        System.out.println("  sounds: " + ofMod(ForgeRegistries.SOUND_EVENTS, info.modid()).stream().map(SoundEvent::getRegistryName).map(String::valueOf).collect(Collectors.joining(", ")));
    }

    // Loads the mod once, in Forge's order: the game's own items, the @Mod instance, its client proxy, pre-init,
    // the registry events for blocks, items (Industrial Upgrade's too) and sounds, then the model event.
    public static synchronized Class<?> boot() throws Exception {
        Class<?> modClass = Class.forName(MOD_CLASS);
        if (mod != null) {
            return modClass;
        }
        Bootstrap.func_151354_b();
        mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            if (field.isAnnotationPresent(SidedProxy.class)) {
                // This always takes the clientSide class, as on a game client; Forge loads the
                // serverSide class instead on a dedicated server.
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
            }
        }
        for (Method method : modClass.getMethods()) {
            // Only pre-init handlers run here; Forge also sends the later init and post-init
            // events to @Mod.EventHandler methods.
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class) {
                method.invoke(mod, new FMLPreInitializationEvent());
            }
        }
        List<Method> subscribers = subscribers(modClass);
        post(subscribers, new RegistryEvent.Register<>(ForgeRegistries.BLOCKS), Block.class);
        IndustrialUpgrade.registerItems(ForgeRegistries.ITEMS);
        post(subscribers, new RegistryEvent.Register<>(ForgeRegistries.ITEMS), Item.class);
        post(subscribers, new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS), SoundEvent.class);
        post(subscribers, new ModelRegistryEvent(), null);
        return modClass;
    }

    // A player joins the world at a place, as the player that this client is connected as.
    public static EntityPlayerMP join(WorldServer world, double x, double y, double z) {
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_70107_b(x, y, z);
        world.func_72838_d(player);
        Minecraft.func_71410_x().connectedPlayer = player;
        return player;
    }

    // A right-click with the main hand on the top of a block, as the server hands it on.
    public static boolean rightClick(EntityPlayer player, BlockPos pos) {
        IBlockState state = player.field_70170_p.func_180495_p(pos);
        // Called directly; Minecraft's server first fires Forge's right-click event and skips this
        // call for a sneaking player holding items.
        return state.func_177230_c().func_180639_a(player.field_70170_p, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    // the static @SubscribeEvent methods of the mod's @Mod.EventBusSubscriber classes, found in its classes as Forge finds them
    private static List<Method> subscribers(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        if (Files.isRegularFile(root)) {
            root = FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
        }
        List<Method> subscribers = new ArrayList<>();
        // Only classes in the mod class's package and its subpackages are searched; Forge looks at
        // every class in the mod's file.
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toArray(Path[]::new)) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, modClass.getClassLoader());
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    for (Method method : type.getMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class)) {
                            subscribers.add(method);
                        }
                    }
                }
            }
        }
        return subscribers;
    }

    // an event reaches each subscriber whose parameter takes it, a registry event only those of its entry type
    private static void post(List<Method> subscribers, Object event, Class<?> entryType) throws Exception {
        for (Method method : subscribers) {
            Type parameter = method.getGenericParameterTypes()[0];
            boolean generic = parameter instanceof ParameterizedType;
            Class<?> raw = (Class<?>) (generic ? ((ParameterizedType) parameter).getRawType() : parameter);
            if (raw.isInstance(event) && (!generic || ((ParameterizedType) parameter).getActualTypeArguments()[0] == entryType)) {
                method.invoke(null, event);
            }
        }
    }

    private static <V extends IForgeRegistryEntry<V>> List<V> ofMod(IForgeRegistry<V> registry, String modid) {
        return registry.getKeys().stream().filter(key -> key.func_110624_b().equals(modid)).map(registry::getValue).collect(Collectors.toList());
    }
}
