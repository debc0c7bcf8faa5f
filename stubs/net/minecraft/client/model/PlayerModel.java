// Stand-in for Minecraft's PlayerModel: its root is the name of the layer it was baked from.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public record PlayerModel<T extends LivingEntity>(String root, boolean slim) {
}
