// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    HumanoidMobRenderer<?, ?> m_174009_(Context context);

    // Baking a model layer gives its name here.
    class Context {
        public String m_174023_(String layer) { return layer; }
    }
}
