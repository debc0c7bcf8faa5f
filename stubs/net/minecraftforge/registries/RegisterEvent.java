// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    public final ForgeRegistries.Registry<?> registry;

    public RegisterEvent(ForgeRegistries.Registry<?> registry) { this.registry = registry; }
}
