// Stand-in for Minecraft's AgeableMob.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends Mob {
    public boolean baby;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public boolean m_6162_() { return baby; }

    /**
     * Returns null here, while Minecraft declares this method abstract.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) { return null; }
}
