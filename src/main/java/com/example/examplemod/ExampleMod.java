/*
 * Registers a Forge mod's block, items, point-of-interest type, villager profession and merchant
 * entity through deferred registers, then connects them to the game through event listeners. The
 * static RegistryObject fields only resolve after the constructor attaches each DeferredRegister
 * to the mod event bus and the registry events have run, which is why every construction sits
 * inside a supplier. On the game bus, ForgeEvents replaces a Villager with a MagdaGessler when a
 * player uses the farmersdelight oak_cabinet item on it, and it adds offers for the new
 * profession. On the client mod bus, a renderer with a player model and a fixed texture is bound
 * to the entity. Helpers at the end tie items to the creative tab, look up farmersdelight entries
 * by id and build sell offers.
 */
package com.example.examplemod;

import com.google.common.collect.ImmutableSet;
import com.mojang.logging.LogUtils;

import java.lang.reflect.Method;
import java.util.Set;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.InteractGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod("polishdelight")
public class ExampleMod {
    public static final String MODID = "polishdelight";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * A DeferredRegister only queues suppliers, and nothing is built until the constructor
     * attaches it to the mod bus. Calling get() on any of its RegistryObjects before the registry
     * event has run fails.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, MODID);
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, MODID);

    /**
     * Unlike the registered entries, the tab is created as soon as the class loads. Its override
     * reads PIEROGI only when it is called, so the call has to come after items are registered.
     */
    public static final CreativeModeTab POLISH_DELIGHT_TAB = new CreativeModeTab(MODID) {
        @Override
        public ItemStack m_6976_() {
            // Builds a stack from whatever PIEROGI resolves to at call time.
            return PIEROGI.get().m_7968_();
        }
    };

    /**
     * Block half of the vodka, placed by the POLISH_VODKA item; PolishVodkaBlock narrows its
     * shape.
     */
    public static final RegistryObject<Block> POLISH_VODKA_BLOCK = BLOCKS.register("polish_vodka",
            () -> new PolishVodkaBlock(BlockBehaviour.Properties.m_60944_(Material.f_76310_, MaterialColor.f_76364_)
                    .m_60978_(0.2F)
                    .m_60955_()));

    /**
     * The POI covers every state from Blocks.f_50094_.m_49965_().m_61056_(), copied into an
     * immutable set, and takes 1 and 1 as its last two constructor arguments. Building the PoiType
     * does not connect those states to it; registerMagdaPoiStates passes them on during common
     * setup.
     */
    public static final RegistryObject<PoiType> MAGDA_GESSLER_POI = POI_TYPES.register("magda_gessler",
            () -> new PoiType(ImmutableSet.copyOf(Blocks.f_50094_.m_49965_().m_61056_()), 1, 1));

    /**
     * Both predicates accept a holder only when m_203373_ matches it against MAGDA_GESSLER_POI's
     * id, which ties the profession to that one POI. The id is read when a predicate runs, not
     * when the profession is built. The two empty sets and SoundEvents.f_12564_ fill the remaining
     * slots.
     */
    public static final RegistryObject<VillagerProfession> MAGDA_GESSLER_PROFESSION = VILLAGER_PROFESSIONS.register("magda_gessler",
            () -> new VillagerProfession(
                    "magda_gessler",
                    holder -> holder.m_203373_(MAGDA_GESSLER_POI.getId()),
                    holder -> holder.m_203373_(MAGDA_GESSLER_POI.getId()),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.f_12564_));

    /**
     * MagdaGessler's constructor acts as the factory and CREATURE as the category, with 0.6F and
     * 1.8F passed to m_20699_ and 10 to m_20702_. The final call receives the full id string,
     * polishdelight:magda_gessler.
     */
    public static final RegistryObject<EntityType<MagdaGessler>> MAGDA_GESSLER = ENTITY_TYPES.register("magda_gessler",
            () -> EntityType.Builder.m_20704_(MagdaGessler::new, MobCategory.CREATURE)
                    .m_20699_(0.6F, 1.8F)
                    .m_20702_(10)
                    .m_20712_(new ResourceLocation(MODID, "magda_gessler").toString()));

    /**
     * Food entries share one pattern: an int and a float go to the FoodProperties builder, some
     * entries add m_38757_ or m_38765_, and m_38767_ finishes the build. Each entry starts from
     * itemProperties(), so it is placed in POLISH_DELIGHT_TAB.
     */
    public static final RegistryObject<Item> RAW_SAUSAGE = ITEMS.register("raw_sausage",
            () -> new Item(itemProperties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.3F)
                            .m_38757_()
                            .m_38767_())));
    public static final RegistryObject<Item> SAUSAGE = ITEMS.register("sausage",
            () -> new Item(itemProperties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5)
                            .m_38758_(0.7F)
                            .m_38757_()
                            .m_38767_())));

    public static final RegistryObject<Item> PIEROGI = ITEMS.register("pierogi",
            () -> new Item(itemProperties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.7F).m_38767_())));
    /**
     * BIGOS, ZUREK, ROSOL, CHLODNIK, FLAKI, SMALEC and BARSZCZ_CZERWONY all use BowlFoodItem and
     * set m_41487_(16); every other food entry is a plain Item.
     */
    public static final RegistryObject<Item> BIGOS = ITEMS.register("bigos",
            () -> new BowlFoodItem(itemProperties()
                    .m_41487_(16)
                    .m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8F).m_38767_())));
    public static final RegistryObject<Item> ZUREK = ITEMS.register("zurek",
            () -> new BowlFoodItem(itemProperties()
                    .m_41487_(16)
                    .m_41489_(new FoodProperties.Builder().m_38760_(9).m_38758_(0.8F).m_38767_())));
    public static final RegistryObject<Item> GOLABKI = ITEMS.register("golabki",
            () -> new Item(itemProperties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.75F).m_38767_())));
    public static final RegistryObject<Item> PLACKI_ZIEMNIACZANE = ITEMS.register("placki_ziemniaczane",
            () -> new Item(itemProperties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.55F).m_38767_())));
    public static final RegistryObject<Item> KARTACZE = ITEMS.register("kartacze",
            () -> new Item(itemProperties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38767_())));
    public static final RegistryObject<Item> ROSOL = ITEMS.register("rosol",
            () -> new BowlFoodItem(itemProperties()
                    .m_41487_(16)
                    .m_41489_(new FoodProperties.Builder().m_38760_(9).m_38758_(0.8F).m_38767_())));
    public static final RegistryObject<Item> CHLODNIK = ITEMS.register("chlodnik",
            () -> new BowlFoodItem(itemProperties()
                    .m_41487_(16)
                    .m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.65F).m_38767_())));
    public static final RegistryObject<Item> MAKOWIEC = ITEMS.register("makowiec",
            () -> new Item(itemProperties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.5F).m_38767_())));
    /**
     * The supplier calls POLISH_VODKA_BLOCK.get(). This works because Forge fills the block
     * registry before the item registry. It is the only DrinkBlockItem entry and the only one
     * given m_38765_.
     */
    public static final RegistryObject<Item> POLISH_VODKA = ITEMS.register("polish_vodka",
            () -> new DrinkBlockItem(POLISH_VODKA_BLOCK.get(),
                    itemProperties()
                            .m_41487_(16)
                            .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).m_38765_().m_38767_())));
    public static final RegistryObject<Item> FLAKI = ITEMS.register("flaki",
            () -> new BowlFoodItem(itemProperties()
                    .m_41487_(16)
                    .m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.85F).m_38757_().m_38767_())));
    public static final RegistryObject<Item> KISZKA_ZIEMNIACZANA = ITEMS.register("kiszka_ziemniaczana",
            () -> new Item(itemProperties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.7F).m_38757_().m_38767_())));
    public static final RegistryObject<Item> OSCYPEK = ITEMS.register("oscypek",
            () -> new Item(itemProperties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_())));
    public static final RegistryObject<Item> KASZANKA = ITEMS.register("kaszanka",
            () -> new Item(itemProperties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.75F).m_38757_().m_38767_())));
    public static final RegistryObject<Item> SMALEC = ITEMS.register("smalec",
            () -> new BowlFoodItem(itemProperties()
                    .m_41487_(16)
                    .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.7F).m_38757_().m_38767_())));
    public static final RegistryObject<Item> PAMPUCHY = ITEMS.register("pampuchy",
            () -> new Item(itemProperties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.55F).m_38767_())));
    public static final RegistryObject<Item> KOTLET_SCHABOWY = ITEMS.register("kotlet_schabowy",
            () -> new Item(itemProperties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(9).m_38758_(0.85F).m_38757_().m_38767_())));
    public static final RegistryObject<Item> BARSZCZ_CZERWONY = ITEMS.register("barszcz_czerwony",
            () -> new BowlFoodItem(itemProperties()
                    .m_41487_(16)
                    .m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.7F).m_38767_())));
    public static final RegistryObject<Item> OGORKI_KISZONE = ITEMS.register("ogorki_kiszone",
            () -> new Item(itemProperties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.35F).m_38767_())));
    /**
     * ZAKWAS has no food properties, but both trade lists still sell it.
     */
    public static final RegistryObject<Item> ZAKWAS = ITEMS.register("zakwas",
            () -> new Item(itemProperties().m_41487_(16)));

    /**
     * Forge supplies the loading context. Both listeners and every DeferredRegister must be
     * attached here, before registry events fire, or the RegistryObjects above never resolve.
     */
    public ExampleMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerEntityAttributes);

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        POI_TYPES.register(modEventBus);
        VILLAGER_PROFESSIONS.register(modEventBus);
    }

    /**
     * enqueueWork defers registerMagdaPoiStates to the main thread after this handler returns, so
     * the log line can appear before the POI states are passed on.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(ExampleMod::registerMagdaPoiStates);
        LOGGER.info("Polish Delight is ready.");
    }

    /**
     * Without this entry MAGDA_GESSLER has no attribute set. m_22265_ turns the builder from
     * createAttributes into the form the event stores.
     */
    private void registerEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(MAGDA_GESSLER.get(), MagdaGessler.createAttributes().m_22265_());
    }

    // The POI block-state mapping method is private, so it is called reflectively.
    private static void registerMagdaPoiStates() {
        // getDeclaredMethod needs this exact name and these parameter types. If the method is not
        // found, the outer catch logs the error and setup goes on without the mapping.
        try {
            Method registerBlockStates = PoiTypes.class.getDeclaredMethod("registerBlockStates", Holder.class, Set.class);
            registerBlockStates.setAccessible(true);
            // If getHolder is empty because the POI has not been registered, nothing is invoked
            // and nothing is logged.
            MAGDA_GESSLER_POI.getHolder().ifPresent(holder -> {
                try {
                    // The receiver is null because the method is static. The POI's holder and its
                    // own state set from f_27325_ are the two arguments.
                    registerBlockStates.invoke(null, holder, MAGDA_GESSLER_POI.get().f_27325_());
                } catch (ReflectiveOperationException exception) {
                    // An invoke failure is logged and swallowed here, so common setup still
                    // finishes.
                    LOGGER.error("Could not register Magda Gessler Oak Cabinet POI states", exception);
                }
            });
        } catch (ReflectiveOperationException exception) {
            LOGGER.error("Could not access POI block state registration", exception);
        }
    }

    /**
     * Only the shape override differs from Block; everything else comes from the properties given
     * in POLISH_VODKA_BLOCK.
     */
    public static class PolishVodkaBlock extends Block {
        /**
         * The six numbers are turned into a shape once, and that same instance is returned for
         * every state, position and context.
         */
        private static final VoxelShape SHAPE = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);

        public PolishVodkaBlock(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return SHAPE;
        }
    }

    public static class DrinkBlockItem extends BlockItem {
        public DrinkBlockItem(Block block, Item.Properties properties) {
            super(block, properties);
        }

        @Override
        public UseAnim m_6164_(ItemStack stack) {
            // Returns DRINK for every stack, whatever its count or contents.
            return UseAnim.DRINK;
        }

        @Override
        public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
            // The parent call runs first, so its changes to the stack and the entity come before
            // the effect and the bottle; result is the stack it returned.
            ItemStack result = super.m_5922_(stack, level, entity);
            ItemStack bottle = new ItemStack(Items.f_42590_);

            // The effect is added only while level.f_46443_ is false. MobEffectInstance gets 200
            // as its duration and 0 as its amplifier.
            if (!level.f_46443_) {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
            }

            // Only a Player whose m_150110_().f_35937_ is false gets a bottle; any other entity,
            // or a player with that flag set, just gets result back.
            if (entity instanceof Player player && !player.m_150110_().f_35937_) {
                // When result reports m_41619_ true, the bottle itself becomes the returned stack
                // rather than being added to the inventory.
                if (result.m_41619_()) {
                    return bottle;
                }
                // Otherwise the bottle goes to m_36054_ on the inventory; if that returns false,
                // it is handed to m_36176_ with false instead.
                if (!player.m_150109_().m_36054_(bottle)) {
                    player.m_36176_(bottle, false);
                }
            }

            return result;
        }
    }

    /**
     * Merchant entity whose offers come from a fixed list, with several overrides that return
     * constant false or null values.
     */
    public static class MagdaGessler extends AbstractVillager {
        public MagdaGessler(EntityType<? extends MagdaGessler> entityType, Level level) {
            super(entityType, level);
        }

        /**
         * Starts from Mob.m_21552_() and sets three attributes to 20, 0.35 and 32;
         * registerEntityAttributes turns the result into the stored attribute set.
         */
        public static AttributeSupplier.Builder createAttributes() {
            return Mob.m_21552_()
                    .m_22268_(Attributes.f_22276_, 20.0D)
                    .m_22268_(Attributes.f_22279_, 0.35D)
                    .m_22268_(Attributes.f_22277_, 32.0D);
        }

        @Override
        protected void m_8099_() {
            // FloatGoal is added with 0. TradeWithPlayerGoal, PanicGoal and
            // LookAtTradingPlayerGoal share 1, and the stroll and look goals take 8 to 10.
            this.f_21345_.m_25352_(0, new FloatGoal(this));
            this.f_21345_.m_25352_(1, new TradeWithPlayerGoal(this));
            this.f_21345_.m_25352_(1, new PanicGoal(this, 0.5D));
            this.f_21345_.m_25352_(1, new LookAtTradingPlayerGoal(this));
            this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.35D));
            this.f_21345_.m_25352_(9, new InteractGoal(this, Player.class, 3.0F, 1.0F));
            this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        }

        @Override
        public InteractionResult m_6071_(Player player, InteractionHand hand) {
            // Control passes to the parent handler unless m_6084_() is true and both m_35306_()
            // and m_6162_() are false.
            if (!m_6084_() || m_35306_() || m_6162_()) {
                return super.m_6071_(player, hand);
            }
            if (hand == InteractionHand.MAIN_HAND) {
                // Stats.f_12940_ is recorded only for the main hand, so a click handled once per
                // hand counts one time.
                player.m_36220_(Stats.f_12940_);
            }
            // The trading calls run only where f_19853_.f_46443_ is false; m_45301_ receives the
            // player, m_5446_() and 1.
            if (!this.f_19853_.f_46443_) {
                m_7189_(player);
                m_45301_(player, m_5446_(), 1);
            }
            // m_19078_ gets the same flag tested above, so the two sides of that check return
            // different results.
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }

        @Override
        protected void m_7604_() {
            // offers is the merchant's own list from m_6616_; this method appends to it and does
            // not clear it first.
            MerchantOffers offers = m_6616_();

            // Adds all sixteen offers at once, whatever the merchant level. Prices and limits
            // match registerTrades.
            offers.add(sell(PIEROGI.get(), 7, 2, 12, 2));
            offers.add(sell(PLACKI_ZIEMNIACZANE.get(), 6, 2, 12, 2));
            offers.add(sell(OGORKI_KISZONE.get(), 4, 3, 12, 2));

            offers.add(sell(ROSOL.get(), 8, 1, 10, 5));
            offers.add(sell(ZUREK.get(), 9, 1, 10, 5));
            offers.add(sell(BIGOS.get(), 10, 1, 10, 5));
            // The farmersdelight id is looked up each time this method runs, not once at startup.
            offers.add(sell(getFarmersDelightItem("iron_knife"), 12, 1, 6, 8));

            offers.add(sell(GOLABKI.get(), 10, 2, 10, 10));
            offers.add(sell(KOTLET_SCHABOWY.get(), 11, 1, 10, 10));
            offers.add(sell(KARTACZE.get(), 10, 2, 10, 10));

            offers.add(sell(CHLODNIK.get(), 9, 1, 8, 15));
            offers.add(sell(MAKOWIEC.get(), 10, 2, 8, 15));
            offers.add(sell(OSCYPEK.get(), 8, 2, 8, 15));

            offers.add(sell(POLISH_VODKA.get(), 15, 1, 6, 20));
            offers.add(sell(BARSZCZ_CZERWONY.get(), 12, 1, 6, 20));
            offers.add(sell(ZAKWAS.get(), 5, 1, 8, 10));
        }

        @Override
        protected void m_8058_(MerchantOffer offer) {
            // An orb appears only when m_45383_ is true. It is placed 0.5 above m_20186_, and its
            // value is 3 plus f_19796_.m_188503_(4).
            if (offer.m_45383_()) {
                this.f_19853_.m_7967_(new ExperienceOrb(this.f_19853_, m_20185_(), m_20186_() + 0.5D, m_20189_(), 3 + this.f_19796_.m_188503_(4)));
            }
        }

        @Override
        public boolean m_7826_() {
            return false;
        }

        @Override
        public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
            return null;
        }

        @Override
        protected SoundEvent m_7515_() {
            // Chooses between two sounds based on m_35306_(); the hurt, death and m_7596_ sounds
            // below are fixed.
            return m_35306_() ? SoundEvents.f_12508_ : SoundEvents.f_12503_;
        }

        @Override
        protected SoundEvent m_7975_(DamageSource source) {
            return SoundEvents.f_12506_;
        }

        @Override
        protected SoundEvent m_5592_() {
            return SoundEvents.f_12505_;
        }

        @Override
        public SoundEvent m_7596_() {
            return SoundEvents.f_12509_;
        }

        @Override
        public boolean m_6785_(double distanceToClosestPlayer) {
            return false;
        }
    }

    /**
     * With no bus argument the annotation uses the Forge game bus, so these handlers receive
     * in-world events rather than registry or setup events.
     */
    @Mod.EventBusSubscriber(modid = MODID)
    public static class ForgeEvents {
        @SubscribeEvent
        public static void convertVillager(PlayerInteractEvent.EntityInteract event) {
            // Returns for any target that is not a Villager and whenever m_5776_ is true.
            if (!(event.getTarget() instanceof Villager villager) || event.getLevel().m_5776_()) {
                return;
            }

            Player player = event.getEntity();
            ItemStack stack = event.getItemStack();
            // getFarmersDelightItem yields Items.f_41852_ when the registry returns null. In that
            // case the handler stops here and the interaction goes on unchanged.
            Item oakCabinet = getFarmersDelightItem("oak_cabinet");
            if (oakCabinet == Items.f_41852_ || !stack.m_150930_(oakCabinet)) {
                return;
            }

            // A villager for which m_6162_() is true is left alone, and the event is not
            // cancelled.
            if (villager.m_6162_()) {
                return;
            }

            // m_20615_ may return null; then the villager stays and the cabinet is not consumed.
            MagdaGessler magda = MAGDA_GESSLER.get().m_20615_(event.getLevel());
            if (magda == null) {
                return;
            }

            // Five values read from villager go to m_7678_ and one to m_5616_, so the new entity
            // takes them over before it is added to the level.
            magda.m_7678_(villager.m_20185_(), villager.m_20186_(), villager.m_20189_(), villager.m_146908_(), villager.m_146909_());
            magda.m_5616_(villager.m_6080_());
            // The fixed name and the m_21530_ call are applied before m_7967_ adds the entity.
            magda.m_6593_(Component.m_237113_("Magda Gessler"));
            magda.m_21530_();
            event.getLevel().m_7967_(magda);
            // m_146870_ runs on the villager only after the replacement is added; each early
            // return above leaves the villager untouched.
            villager.m_146870_();

            // One cabinet is taken from the stack unless the player's m_150110_().f_35937_ flag is
            // set.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            // Cancelling with SUCCESS stops the click from going on to the villager that was just
            // handled.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }

        @SubscribeEvent
        public static void registerTrades(VillagerTradesEvent event) {
            // The event fires once per profession, and every other profession is left unchanged.
            if (event.getType() != MAGDA_GESSLER_PROFESSION.get()) {
                return;
            }

            // Keys 1 to 5 of getTrades are merchant levels. Each listing ignores trader and random
            // and builds a fresh offer through sell every time it runs.
            event.getTrades().get(1).add((trader, random) -> sell(PIEROGI.get(), 7, 2, 12, 2));
            event.getTrades().get(1).add((trader, random) -> sell(PLACKI_ZIEMNIACZANE.get(), 6, 2, 12, 2));
            event.getTrades().get(1).add((trader, random) -> sell(OGORKI_KISZONE.get(), 4, 3, 12, 2));

            event.getTrades().get(2).add((trader, random) -> sell(ROSOL.get(), 8, 1, 10, 5));
            event.getTrades().get(2).add((trader, random) -> sell(ZUREK.get(), 9, 1, 10, 5));
            event.getTrades().get(2).add((trader, random) -> sell(BIGOS.get(), 10, 1, 10, 5));
            event.getTrades().get(2).add((trader, random) -> sell(getFarmersDelightItem("iron_knife"), 12, 1, 6, 8));

            event.getTrades().get(3).add((trader, random) -> sell(GOLABKI.get(), 10, 2, 10, 10));
            event.getTrades().get(3).add((trader, random) -> sell(KOTLET_SCHABOWY.get(), 11, 1, 10, 10));
            event.getTrades().get(3).add((trader, random) -> sell(KARTACZE.get(), 10, 2, 10, 10));

            event.getTrades().get(4).add((trader, random) -> sell(CHLODNIK.get(), 9, 1, 8, 15));
            event.getTrades().get(4).add((trader, random) -> sell(MAKOWIEC.get(), 10, 2, 8, 15));
            event.getTrades().get(4).add((trader, random) -> sell(OSCYPEK.get(), 8, 2, 8, 15));

            event.getTrades().get(5).add((trader, random) -> sell(POLISH_VODKA.get(), 15, 1, 6, 20));
            event.getTrades().get(5).add((trader, random) -> sell(BARSZCZ_CZERWONY.get(), 12, 1, 6, 20));
            event.getTrades().get(5).add((trader, random) -> sell(ZAKWAS.get(), 5, 1, 8, 10));
        }
    }

    /**
     * Client-only and on the mod bus, so the renderer is bound when renderers are registered and
     * is never loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(MAGDA_GESSLER.get(), MagdaGesslerRenderer::new);
        }
    }

    /**
     * Draws MagdaGessler with a PlayerModel baked from the ModelLayers.f_171166_ layer, with true
     * passed to the model and 0.5F to the parent.
     */
    public static class MagdaGesslerRenderer extends HumanoidMobRenderer<MagdaGessler, PlayerModel<MagdaGessler>> {
        /**
         * Following the usual resource layout, this resolves to
         * assets/polishdelight/textures/entity/magda_gessler.png, and every entity uses it.
         */
        private static final ResourceLocation TEXTURE = new ResourceLocation(MODID, "textures/entity/magda_gessler.png");

        public MagdaGesslerRenderer(EntityRendererProvider.Context context) {
            super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171166_), true), 0.5F);
        }

        @Override
        public ResourceLocation m_5478_(MagdaGessler entity) {
            return TEXTURE;
        }
    }

    private static Block getFarmersDelightBlock(String path, Block fallback) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("farmersdelight", path));
        return block == null ? fallback : block;
    }

    /**
     * Returns Items.f_41852_ instead of null, so callers can compare against that one value when
     * farmersdelight is not loaded.
     */
    private static Item getFarmersDelightItem(String path) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("farmersdelight", path));
        return item == null ? Items.f_41852_ : item;
    }

    /**
     * Each registered item starts from these properties, which places it in POLISH_DELIGHT_TAB
     * through m_41491_.
     */
    private static Item.Properties itemProperties() {
        return new Item.Properties().m_41491_(POLISH_DELIGHT_TAB);
    }

    /**
     * The emeralds count of Items.f_42616_ buys count of item, up to maxUses times, granting xp,
     * with 0.05F as the last argument. For example, sell(PIEROGI.get(), 7, 2, 12, 2) asks 7 for 2
     * pierogi, allows 12 uses and gives 2 xp.
     */
    private static MerchantOffer sell(Item item, int emeralds, int count, int maxUses, int xp) {
        return new MerchantOffer(new ItemStack(Items.f_42616_, emeralds), new ItemStack(item, count), maxUses, xp, 0.05F);
    }
}
