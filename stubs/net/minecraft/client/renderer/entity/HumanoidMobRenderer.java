// Stand-in for Minecraft's HumanoidMobRenderer, which draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M> {
    public final M model;
    public final float shadowRadius;

    /**
     * Ignores the context, which Minecraft passes up to its base renderer.
     */
    protected HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public abstract ResourceLocation m_5478_(T entity);
}
