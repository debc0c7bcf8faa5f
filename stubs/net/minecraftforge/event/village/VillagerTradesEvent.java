// Stand-in for Forge's VillagerTradesEvent.
package net.minecraftforge.event.village;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.eventbus.api.Event;

public class VillagerTradesEvent extends Event {
    private final VillagerProfession type;
    private final Map<Integer, List<BiFunction<Entity, RandomSource, MerchantOffer>>> trades = new HashMap<>();

    /**
     * Starts with empty lists for levels 1 to 5, whereas Forge passes in the profession's existing
     * trades.
     */
    public VillagerTradesEvent(VillagerProfession type) {
        this.type = type;
        for (int level = 1; level <= 5; level++) {
            trades.put(level, new ArrayList<>());
        }
    }

    public VillagerProfession getType() { return type; }
    public Map<Integer, List<BiFunction<Entity, RandomSource, MerchantOffer>>> getTrades() { return trades; }
}
