// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    public static class EntityInteract extends PlayerInteractEvent {
        private final Player player;
        private final ItemStack stack;
        private final Entity target;
        /**
         * Starts as null here, unlike Forge, where it starts as InteractionResult.PASS.
         */
        private InteractionResult cancellationResult;

        public EntityInteract(Player player, ItemStack stack, Entity target) {
            this.player = player;
            this.stack = stack;
            this.target = target;
        }

        public Player getEntity() { return player; }
        public Level getLevel() { return player.f_19853_; }
        public ItemStack getItemStack() { return stack; }
        public Entity getTarget() { return target; }
        public InteractionResult getCancellationResult() { return cancellationResult; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    }
}
