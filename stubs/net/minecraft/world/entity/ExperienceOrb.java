// Stand-in for Minecraft's ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public final int value;

    /**
     * Gives the orb no random spin or motion, unlike Minecraft.
     */
    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(null, level);
        m_7678_(x, y, z, 0.0F, 0.0F);
        this.value = value;
    }
}
