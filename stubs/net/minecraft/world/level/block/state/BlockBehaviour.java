// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    /**
     * Every setting here is ignored, unlike Minecraft, where Properties records each one.
     */
    public static class Properties {
        public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(); }
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60955_() { return this; }
    }
}
