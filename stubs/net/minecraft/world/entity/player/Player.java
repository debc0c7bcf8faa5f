// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    public final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public final List<ResourceLocation> stats = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    public int foodLevel;
    public float saturation;
    public Component tradingScreenName;
    public MerchantOffers tradingScreenOffers;

    public Player(Level level) { super(null, level); }

    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }
    public void m_36220_(ResourceLocation stat) { stats.add(stat); }
    public void m_36176_(ItemStack stack, boolean traceItem) { f_19853_.dropped.add(stack); }

    // The host's path for this player using an entity with a hand.
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this,
                hands.getOrDefault(hand, new ItemStack(Items.f_41852_)), entity);
        MinecraftForge.EVENT_BUS.post(event);
        // Uses only the entity's answer; Minecraft also tries the held item's interaction when the
        // entity passes.
        return event.isCanceled() ? event.getCancellationResult() : entity.m_6071_(this, hand);
    }

    public static class Abilities {
        public boolean f_35937_;
    }

    // Holds 36 stacks, then refuses.
    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>();

        /**
         * Never merges into a matching stack, which Minecraft's Inventory does before using a free
         * slot.
         */
        public boolean m_36054_(ItemStack stack) { return items.size() < 36 && items.add(stack); }
    }
}
