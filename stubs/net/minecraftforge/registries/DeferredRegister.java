// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(ForgeRegistries.Registry<T> registry, String modid, Map<RegistryObject<T>, Supplier<? extends T>> entries) {
    public static <B> DeferredRegister<B> create(ForgeRegistries.Registry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry == registry) {
                entries.forEach((object, supplier) -> {
                    object.value = supplier.get();
                    registry.put(object.getId(), object.value);
                });
            }
        });
    }
}
