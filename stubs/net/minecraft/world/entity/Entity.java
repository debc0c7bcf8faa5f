// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public final EntityType<?> type;
    public final Level f_19853_;
    public final RandomSource f_19796_ = new RandomSource();
    private double x, y, z;
    private float yRot, xRot;
    private Component customName;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_6593_(Component name) { customName = name; }

    /**
     * Falls back to the type's id string; Minecraft falls back to the type's translated name.
     */
    public Component m_5446_() {
        return customName != null ? customName : Component.m_237113_(type.id());
    }

    public void m_146870_() {
        removed = true;
        f_19853_.entities.remove(this);
    }

    public boolean m_6084_() { return !removed; }

    public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
