// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Runs on client levels too; Minecraft skips goal registration there.
        m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
    protected void m_8099_() { }
    public void m_21530_() { persistenceRequired = true; }
    public boolean m_6785_(double distanceToClosestPlayer) { return true; }
    protected SoundEvent m_7515_() { return null; }
}
