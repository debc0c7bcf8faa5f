// Stand-in for Forge's mod loader, the start.
package net.minecraftforge.fml;

import java.util.*;
import com.example.examplemod.ExampleMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class StandInLoader {
    public static EntityAttributeCreationEvent attributeCreation = new EntityAttributeCreationEvent();
    public static EntityRenderersEvent.RegisterRenderers rendererRegistration;
    public static final Map<VillagerProfession, VillagerTradesEvent> TRADES = new HashMap<>();

    // Loads the mod as a client would, with the Farmer's Delight stand-in or without it.
    public static void load(boolean farmersDelight) {
        ForgeRegistries.ALL.forEach(Map::clear);
        TRADES.clear();
        PoiTypes.TYPE_BY_STATE.clear();
        MinecraftForge.EVENT_BUS = new IEventBus();
        if (farmersDelight) {
            // The Farmer's Delight stand-in: the two plain items the mod looks up.
            for (String path : List.of("oak_cabinet", "iron_knife")) {
                ForgeRegistries.ITEMS.put(new ResourceLocation("farmersdelight", path), new Item(new Item.Properties()));
            }
        }

        IEventBus modBus = new IEventBus();
        new ExampleMod(new FMLJavaModLoadingContext(modBus));
        for (Class<?> nested : ExampleMod.class.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(nested);
            }
        }
        ForgeRegistries.ALL.forEach(registry -> modBus.post(new RegisterEvent(registry)));

        modBus.post(attributeCreation = new EntityAttributeCreationEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        // Queued work runs at once on this thread, unlike Forge, which runs it later on the main
        // thread.
        setup.work.forEach(Runnable::run);
        modBus.post(rendererRegistration = new EntityRenderersEvent.RegisterRenderers());
        for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.values()) {
            TRADES.put(profession, new VillagerTradesEvent(profession));
            MinecraftForge.EVENT_BUS.post(TRADES.get(profession));
        }
    }

    public static void main(String[] args) {
        load(List.of(args).contains("farmersdelight"));
        for (ForgeRegistries.Registry<?> registry : ForgeRegistries.ALL) {
            registry.keySet().forEach(id -> System.out.println(registry.name + " " + id));
        }
    }
}
