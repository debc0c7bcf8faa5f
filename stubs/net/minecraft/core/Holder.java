// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation id, T value) {
    public boolean m_203373_(ResourceLocation other) {
        return id.equals(other);
    }
}
