// Stand-in for Minecraft's GoalSelector; no goal runs.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public final Map<Object, Integer> priorities = new LinkedHashMap<>();

    public void m_25352_(int priority, Object goal) { priorities.put(goal, priority); }
}
