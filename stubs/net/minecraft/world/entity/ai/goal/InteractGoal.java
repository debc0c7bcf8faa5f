// Stand-in for Minecraft's InteractGoal.
package net.minecraft.world.entity.ai.goal;

public class InteractGoal {
    public InteractGoal(Object... arguments) { }
}
