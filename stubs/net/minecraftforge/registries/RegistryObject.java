// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Uses identity equality, whereas Forge compares these objects by id.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    @Override
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }

    public ResourceLocation getId() { return id; }
    public Optional<Holder<T>> getHolder() { return Optional.ofNullable(value).map(bound -> new Holder<>(id, bound)); }
}
