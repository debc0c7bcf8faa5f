// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
    private final List<BlockState> states = List.of(new BlockState());

    /**
     * The properties are ignored here, unlike Minecraft, where they shape the block's behaviour.
     */
    public Block(Properties properties) { }

    public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public StateDefinition m_49965_() { return new StateDefinition(); }

    public class StateDefinition {
        public List<BlockState> m_61056_() { return states; }
    }
}
