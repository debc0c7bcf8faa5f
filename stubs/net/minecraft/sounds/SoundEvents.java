// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Each event is a bare object with no sound id.
     */
    public static final SoundEvent f_12564_ = new SoundEvent(), f_12503_ = new SoundEvent(), f_12505_ = new SoundEvent(),
            f_12506_ = new SoundEvent(), f_12508_ = new SoundEvent(), f_12509_ = new SoundEvent();
}
