/*
 * Builds an integrated game for the tests and for main. load marks the mod ids as loaded and
 * installs a fresh mod event bus as the loading context. It then constructs each @Mod class found
 * beside mods.toml, registers the client-side event subscribers, and posts the block, item and
 * tile entity registry events and client setup before returning a game. The instance pairs one
 * server world and player with one client world and player that hold the same inventory and
 * curios, and tick advances both sides in a fixed order.
 */
package com.zenrizo.example;

import com.zenrizo.item.ModCreativeModeTabs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.CuriosApi;

/**
 * Does the host's part: loads the mod into the stand-in of Minecraft and Forge (stubs/) as Forge
 * does in an integrated game, and opens a server and a client world with one player each.
 */
public final class ExampleGame {
    public final World serverWorld = new World(false);
    public final World clientWorld = new World(true);
    public final ServerPlayerEntity serverPlayer = new ServerPlayerEntity(serverWorld);
    public final PlayerEntity clientPlayer = new PlayerEntity(clientWorld);
    public final Minecraft minecraft;

    private ExampleGame(Minecraft minecraft) {
        this.minecraft = minecraft;
        minecraft.field_71439_g = clientPlayer;
        minecraft.field_71441_e = clientWorld;
        // Stands in for the host's sync: the client player holds the server player's stacks and curios.
        clientPlayer.field_71071_by = serverPlayer.field_71071_by;
        CuriosApi.getCuriosHelper().share(serverPlayer, clientPlayer);
        // NetworkRegistry.serverPlayer is static, so every new game overwrites the player set by
        // the previous load.
        NetworkRegistry.serverPlayer = serverPlayer;
    }

    /** Loads the mod, with the Curios mod beside it when asked. */
    public static ExampleGame load(boolean curios) throws Exception {
        // The ids listed become the loaded mods; curios=true adds "curios" so code that checks
        // ModList sees Curios present.
        ModList.get().setLoaded(curios ? new String[] {"zenrizo", "curios"} : new String[] {"zenrizo"});
        IEventBus modBus = new EventBus();
        // The context has to exist before the @Mod constructors run, since ZenrizoMod fetches its
        // event bus through FMLJavaModLoadingContext.get().
        new FMLJavaModLoadingContext(modBus);
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            // Mod classes are constructed first so their DeferredRegisters attach to modBus before
            // any registry event is posted; getConstructor requires each to have a public
            // no-argument constructor.
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers whose dists include CLIENT are registered, as in a client; MOD
            // selects modBus and any other bus value selects the Forge bus.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Blocks are posted before items because each BlockItem supplier in
        // ModBlocks.registerBlock calls get() on its block, which must already be registered by
        // then.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        Minecraft minecraft = new Minecraft();
        modBus.post(new FMLClientSetupEvent());
        return new ExampleGame(minecraft);
    }

    /** Every class beside the mod's META-INF/mods.toml, as Forge scans the mod file. */
    private static List<Class<?>> modClasses() throws Exception {
        // Climbs two levels from META-INF/mods.toml to the class root; Paths.get needs the URI to
        // name a file on the default file system, so the classes must sit in a directory.
        Path root = Paths.get(ExampleGame.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                // A file at root/com/zenrizo/ZenrizoMod.class becomes com.zenrizo.ZenrizoMod once
                // separators turn into dots and the suffix is cut off.
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                // Loading with initialize=false keeps static initializers, such as the registry
                // fields, from running during the scan; they run later when the mod constructors
                // first touch those classes.
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ExampleGame.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** One game tick: the server's world and player, then the client's player and tick. */
    public void tick() {
        serverWorld.tick();
        serverPlayer.func_70071_h_();
        clientPlayer.func_70071_h_();
        minecraft.runTick();
    }

    public static void main(String[] args) throws Exception {
        // main loads without Curios and prints each registered block, item and tile entity type
        // name, then the registry key of the tab icon's item.
        load(false);
        ForgeRegistries.BLOCKS.getEntries().keySet().forEach(name -> System.out.println("block " + name));
        ForgeRegistries.ITEMS.getEntries().keySet().forEach(name -> System.out.println("item " + name));
        ForgeRegistries.TILE_ENTITIES.getEntries().keySet().forEach(name -> System.out.println("tile entity type " + name));
        System.out.println("tab icon " + ForgeRegistries.ITEMS.getKey(ModCreativeModeTabs.RACK_TAB.func_78016_d().func_77973_b()));
    }
}
