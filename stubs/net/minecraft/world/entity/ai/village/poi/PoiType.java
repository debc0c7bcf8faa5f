// Stand-in for Minecraft's PoiType.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> f_27325_, int maxTickets, int validRange) {
}
