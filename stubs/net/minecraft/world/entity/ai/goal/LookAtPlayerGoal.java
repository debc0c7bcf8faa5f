// Stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal {
    public LookAtPlayerGoal(Object... arguments) { }
}
