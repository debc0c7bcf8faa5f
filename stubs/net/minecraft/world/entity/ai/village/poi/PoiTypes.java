// Stand-in for Minecraft's PoiTypes.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.level.block.state.BlockState;

public class PoiTypes {
    public static final Map<BlockState, Holder<PoiType>> TYPE_BY_STATE = new HashMap<>();

    private static void registerBlockStates(Holder<PoiType> holder, Set<BlockState> states) {
        // Overwrites a state that is already mapped; Minecraft throws on such a duplicate.
        states.forEach(state -> TYPE_BY_STATE.put(state, holder));
    }
}
