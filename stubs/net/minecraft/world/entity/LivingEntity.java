// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.StandInLoader;

public abstract class LivingEntity extends Entity {
    public final AttributeSupplier attributes;
    public final List<MobEffectInstance> effects = new ArrayList<>();
    private float yHeadRot;

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attributes = StandInLoader.attributeCreation.attributes.get(type);
    }

    /**
     * Always appends; Minecraft merges an effect whose type is already present.
     */
    public boolean m_7292_(MobEffectInstance effect) { return effects.add(effect); }
    public float m_6080_() { return yHeadRot; }
    public void m_5616_(float rotation) { yHeadRot = rotation; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
}
