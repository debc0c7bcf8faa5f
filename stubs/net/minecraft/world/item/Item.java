// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public ItemStack m_7968_() { return new ItemStack(this); }
    public UseAnim m_6164_(ItemStack stack) { return properties.food != null ? UseAnim.EAT : UseAnim.NONE; }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        FoodProperties food = properties.food;
        // Food level and saturation grow here without limit, unlike Minecraft, which caps both
        // when a player eats.
        if (food != null) {
            if (entity instanceof Player player) {
                player.foodLevel += food.nutrition();
                player.saturation += food.nutrition() * food.saturationModifier() * 2.0F;
            }
            stack.m_41774_(1);
        }
        return stack;
    }

    public static class Properties {
        public CreativeModeTab tab;
        public FoodProperties food;
        public int maxStackSize = 64;

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
