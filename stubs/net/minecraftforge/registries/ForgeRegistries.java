// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>("block");
    public static final Registry<Item> ITEMS = new Registry<>("item");
    public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>("entity_type");
    public static final Registry<PoiType> POI_TYPES = new Registry<>("poi_type");
    public static final Registry<VillagerProfession> VILLAGER_PROFESSIONS = new Registry<>("villager_profession");
    public static final List<Registry<?>> ALL = List.of(BLOCKS, ITEMS, ENTITY_TYPES, POI_TYPES, VILLAGER_PROFESSIONS);

    // Maps ids to what was registered under them.
    public static class Registry<V> extends LinkedHashMap<ResourceLocation, V> {
        public final String name;

        Registry(String name) { this.name = name; }

        /**
         * Gives null for an unknown id, whereas Forge's block and item registries give their
         * default entry.
         */
        public V getValue(ResourceLocation id) { return get(id); }
    }
}
