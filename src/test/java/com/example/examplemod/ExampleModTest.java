/*
 * Drives the mod through the game's own event and registry paths and checks what comes out. It
 * covers the registered block, items, entity, PoI and profession; food values and what eating or
 * drinking leaves behind; turning an adult villager into a MagdaGessler with an oak_cabinet; her
 * trading, sounds, attributes and goals; her trade lists per level; and her renderer. Every test
 * starts from load(true) in load(). Some tests reload with load(false) partway through to check
 * the paths that need the farmersdelight items. All tests share one server level and player, one
 * client player, and one cabinet stack.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

// Loads the mod through the start, with the Farmer's Delight stand-in, and acts through the host's paths.
class ExampleModTest {
    /**
     * Built with false, like every ServerLevel; the Level built with true below is the side where
     * the tests expect no nausea, no trading screen and no conversion.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);
    private final Player client = new Player(new Level(true));
    /**
     * One stack of two held in both players' main hands, so a use by either lowers the same count;
     * 2 means untouched and 1 means one conversion.
     */
    private ItemStack cabinet;
    private Item vodka;

    @BeforeEach
    void load() {
        StandInLoader.load(true);
        cabinet = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("farmersdelight", "oak_cabinet")), 2);
        player.hands.put(MAIN_HAND, cabinet);
        client.hands.put(MAIN_HAND, cabinet);
        vodka = POLISH_VODKA.get();
    }

    // The mod's items, behind the two of the Farmer's Delight stand-in.
    private static List<Item> modItems() {
        // Depends on registry iteration order; it must yield exactly the 22 entries named in the
        // first test.
        return ForgeRegistries.ITEMS.values().stream().skip(2).toList();
    }

    @Test
    void loadingRegistersTheModsBlockItemsEntityPoiAndProfession() {
        // Exactly one block is expected, so any new block must be added to this string.
        assertEquals("[polishdelight:polish_vodka]", ForgeRegistries.BLOCKS.keySet().toString());
        assertEquals(List.of("raw_sausage", "sausage", "pierogi", "bigos", "zurek", "golabki", "placki_ziemniaczane",
                "kartacze", "rosol", "chlodnik", "makowiec", "polish_vodka", "flaki", "kiszka_ziemniaczana", "oscypek",
                "kaszanka", "smalec", "pampuchy", "kotlet_schabowy", "barszcz_czerwony", "ogorki_kiszone", "zakwas"),
                ForgeRegistries.ITEMS.keySet().stream().skip(2).map(id -> id.path()).toList());
        assertSame(MAGDA_GESSLER.get(), ForgeRegistries.ENTITY_TYPES.getValue(MAGDA_GESSLER.getId()));
        assertSame(MAGDA_GESSLER_POI.get(), ForgeRegistries.POI_TYPES.getValue(MAGDA_GESSLER_POI.getId()));
        assertSame(MAGDA_GESSLER_PROFESSION.get(), ForgeRegistries.VILLAGER_PROFESSIONS.getValue(MAGDA_GESSLER_PROFESSION.getId()));
    }

    @Test
    void everyItemSitsInTheTabWhoseIconIsPierogi() {
        modItems().forEach(item -> assertSame(POLISH_DELIGHT_TAB, item.properties.tab));
        assertEquals(MODID, POLISH_DELIGHT_TAB.label);
        assertSame(PIEROGI.get(), POLISH_DELIGHT_TAB.m_40787_().item);
    }

    @Test
    void eatingFeedsByTheBuiltFoodAndABowlDishGivesBackABowl() {
        var meat = List.of(RAW_SAUSAGE.get(), SAUSAGE.get(), FLAKI.get(), KISZKA_ZIEMNIACZANA.get(), KASZANKA.get(), SMALEC.get(), KOTLET_SCHABOWY.get());
        var bowls = List.of(BIGOS.get(), ZUREK.get(), ROSOL.get(), CHLODNIK.get(), FLAKI.get(), SMALEC.get(), BARSZCZ_CZERWONY.get());
        // Five rules are checked at once: only ZAKWAS has no food; the meat list marks meat; only
        // vodka can always be eaten; the bowls list gives BowlFoodItem; bowl dishes, vodka and
        // ZAKWAS stack to 16 and the rest to 64. FLAKI and SMALEC are in both lists.
        for (Item item : modItems()) {
            var food = item.properties.food;
            assertEquals(item == ZAKWAS.get(), food == null);
            assertEquals(meat.contains(item), food != null && food.meat());
            assertEquals(item == vodka, food != null && food.canAlwaysEat());
            assertEquals(bowls.contains(item), item instanceof BowlFoodItem);
            assertEquals(bowls.contains(item) || item == vodka || item == ZAKWAS.get() ? 16 : 64, item.properties.maxStackSize);
        }
        ItemStack pierogi = new ItemStack(PIEROGI.get(), 3);
        // Eating returns the same stack one smaller, 3 becoming 2.
        assertSame(pierogi, PIEROGI.get().m_5922_(pierogi, level, player));
        assertSame(Items.f_42399_, BIGOS.get().m_5922_(new ItemStack(BIGOS.get()), level, player).item);
        assertEquals(2, pierogi.count);
        // Both meals add up: foodLevel 16 is 6 plus 10, and saturation is nutrition times modifier
        // times two for each meal, 6 x 0.7 x 2 = 8.4 plus 10 x 0.8 x 2 = 16, giving 24.4.
        assertEquals(16, player.foodLevel);
        assertEquals(6 * 0.7F * 2 + 10 * 0.8F * 2, player.saturation, 1e-4);
    }

    @Test
    void theVodkaBlockIsAThinColumnThatTheVodkaItemStandsFor() {
        assertInstanceOf(PolishVodkaBlock.class, POLISH_VODKA_BLOCK.get());
        // The shape spans 0.375 to 0.625 in x and z and 0 to 1 in height, a column a quarter block
        // wide and a full block tall; the nulls mean it must not read any of its four arguments.
        assertEquals(new VoxelShape(0.375, 0, 0.375, 0.625, 1, 0.625), POLISH_VODKA_BLOCK.get().m_5940_(null, null, null, null));
        assertSame(POLISH_VODKA_BLOCK.get(), ((BlockItem) vodka).block);
    }

    @Test
    void drinkingTheLastVodkaLeavesTheBottleInHandAndNauseaOnlyOnAServer() {
        assertEquals(UseAnim.DRINK, vodka.m_6164_(new ItemStack(vodka)));
        // A stack of one is replaced by an Items.f_42590_ stack, and the server player gets
        // exactly one f_19604_ effect for 200 at amplifier 0.
        assertSame(Items.f_42590_, vodka.m_5922_(new ItemStack(vodka), level, player).item);
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19604_, 200, 0)), player.effects);
        vodka.m_5922_(new ItemStack(vodka), client.f_19853_, client);
        assertTrue(client.effects.isEmpty());
    }

    @Test
    void withVodkaLeftTheBottleGoesIntoTheInventoryOrIsDroppedWhenItIsFull() {
        ItemStack stack = new ItemStack(vodka, 3);
        assertSame(stack, vodka.m_5922_(stack, level, player));
        assertSame(Items.f_42590_, player.m_150109_().items.get(0).item);
        // m_36054_ refuses once 36 stacks are held, so the loop ends with the bottle plus 35
        // f_42616_ stacks.
        while (player.m_150109_().m_36054_(new ItemStack(Items.f_42616_))) {
            // Fills the inventory.
        }
        // With the inventory full, the bottle goes to level.dropped through m_36176_.
        assertSame(stack, vodka.m_5922_(stack, level, player));
        assertSame(Items.f_42590_, level.dropped.get(0).item);

        // With the f_35937_ ability set, no bottle is made, so the dropped list stays at one.
        player.m_150110_().f_35937_ = true;
        assertSame(stack, vodka.m_5922_(stack, level, player));
        assertEquals(1, level.dropped.size());
    }

    /**
     * Reduces an offer to its six terms so that separately built offers compare by value.
     */
    private static List<Object> terms(MerchantOffer offer) {
        return List.of(offer.costA.item, offer.costA.count, offer.result.item, offer.result.count, offer.maxUses, offer.xp);
    }

    /**
     * Applies the listings for levels 1 to 5 in order and flattens them; both arguments are null,
     * so a listing that used either one would throw.
     */
    private static List<List<Object>> listed() {
        var trades = StandInLoader.TRADES.get(MAGDA_GESSLER_PROFESSION.get()).getTrades();
        return IntStream.rangeClosed(1, 5).mapToObj(trades::get).flatMap(List::stream).map(listing -> terms(listing.apply(null, null))).toList();
    }

    /**
     * The position 1, 2, 3, rotations 40 and 10 and head rotation 50 are what the conversion test
     * expects to see copied; the villager is added to the level's entities.
     */
    private static Villager villagerIn(Level level) {
        Villager villager = new Villager(null, level);
        villager.m_7678_(1, 2, 3, 40, 10);
        villager.m_5616_(50);
        level.m_7967_(villager);
        return villager;
    }

    /**
     * Not added to any level, so level.entities holds only what the code under test adds.
     */
    private MagdaGessler magdaIn(Level level) {
        return MAGDA_GESSLER.get().m_20615_(level);
    }

    @Test
    void anOakCabinetTurnsAnAdultVillagerIntoMagda() {
        Villager villager = villagerIn(level);
        // The villager must be replaced by one MagdaGessler with the same position, rotations and
        // head rotation, a custom name and persistence set, using one cabinet.
        assertEquals(SUCCESS, player.interactOn(villager, MAIN_HAND));
        MagdaGessler magda = (MagdaGessler) level.entities.get(0);
        assertEquals(List.of(magda), level.entities);
        assertArrayEquals(new double[] {1, 2, 3, 40, 10, 50}, new double[] {magda.m_20185_(), magda.m_20186_(),
                magda.m_20189_(), magda.m_146908_(), magda.m_146909_(), magda.m_6080_()});
        assertEquals(Component.m_237113_("Magda Gessler"), magda.m_5446_());
        assertTrue(magda.persistenceRequired);
        assertEquals(1, cabinet.count);

        // With the f_35937_ ability set, a second conversion leaves the count at 1.
        player.m_150110_().f_35937_ = true;
        player.interactOn(villagerIn(level), MAIN_HAND);
        assertEquals(1, cabinet.count);
    }

    @Test
    void theVillagerIsLeftAloneOnAClientForABabyAnotherItemAndWithoutFarmersDelight() {
        // Each case must PASS and change nothing: a client-side level, a baby, a hand holding
        // f_42616_, and a reload with load(false).
        Villager baby = villagerIn(level), adult = villagerIn(level);
        baby.baby = true;
        assertEquals(PASS, client.interactOn(villagerIn(client.f_19853_), MAIN_HAND));
        assertEquals(PASS, player.interactOn(baby, MAIN_HAND));
        player.hands.put(MAIN_HAND, new ItemStack(Items.f_42616_));
        assertEquals(PASS, player.interactOn(adult, MAIN_HAND));
        player.hands.put(MAIN_HAND, cabinet);
        StandInLoader.load(false);
        assertEquals(PASS, player.interactOn(adult, MAIN_HAND));
        assertEquals(List.of(baby, adult), level.entities);
        assertEquals(1, client.f_19853_.entities.size());
        assertEquals(2, cabinet.count);
    }

    @Test
    void magdaHasHerAttributesGoalsAndSounds() {
        MagdaGessler magda = magdaIn(level);
        assertEquals(Map.of(Attributes.f_22276_, 20.0, Attributes.f_22279_, 0.35, Attributes.f_22277_, 32.0), magda.attributes.values());
        // GoalSelector keeps goals in insertion order, so reordering the goal registrations breaks
        // this even when the priorities stay the same.
        assertEquals(List.of(0, 1, 1, 1, 8, 9, 10), List.copyOf(magda.f_21345_.priorities.values()));
        // m_6785_ at 1000 and m_7826_ must give false, although the Mob and AbstractVillager
        // defaults give true, and m_142606_ must give null.
        assertFalse(magda.m_6785_(1000) || magda.m_7826_() || magda.m_142606_(level, magda) != null);
        assertEquals(List.of(SoundEvents.f_12503_, SoundEvents.f_12506_, SoundEvents.f_12505_, SoundEvents.f_12509_),
                List.of(magda.m_7515_(), magda.m_7975_(null), magda.m_5592_(), magda.m_7596_()));
        // Once a trading player is set, m_7515_ must switch to f_12508_.
        magda.m_7189_(player);
        assertSame(SoundEvents.f_12508_, magda.m_7515_());
    }

    @Test
    void usingMagdaOnAServerOpensHerOffersAndOnlyTheMainHandAwardsTheStat() {
        MagdaGessler magda = magdaIn(level);
        // The server main hand gives CONSUME and one f_12940_ stat, makes the player her trading
        // player, and fills the screen with her name and offers matching listed() term for term.
        assertEquals(CONSUME, player.interactOn(magda, MAIN_HAND));
        assertEquals(List.of(Stats.f_12940_), player.stats);
        assertSame(player, magda.tradingPlayer);
        assertEquals(magda.m_5446_(), player.tradingScreenName);
        assertEquals(listed(), player.tradingScreenOffers.stream().map(ExampleModTest::terms).toList());

        Player other = new Player(level);
        // The off hand still gives CONSUME but records no stat; the client gets SUCCESS and no
        // offers, as InteractionResult.m_19078_ splits by side.
        assertEquals(CONSUME, other.interactOn(magdaIn(level), OFF_HAND));
        assertTrue(other.stats.isEmpty());
        assertEquals(SUCCESS, client.interactOn(magdaIn(client.f_19853_), MAIN_HAND));
        assertNull(client.tradingScreenOffers);
    }

    @Test
    void aBabyDeadOrBusyMagdaLeavesTheAnswerToHerSuperclass() {
        // Being removed, having another trading player, or being a baby each falls through to the
        // Entity default of PASS, with no stat and the client left in place as busy's trader.
        MagdaGessler baby = magdaIn(level), dead = magdaIn(level), busy = magdaIn(level);
        baby.baby = true;
        dead.m_146870_();
        busy.m_7189_(client);
        for (MagdaGessler magda : List.of(baby, dead, busy)) {
            assertEquals(PASS, player.interactOn(magda, MAIN_HAND));
        }
        assertTrue(player.stats.isEmpty() && busy.tradingPlayer == client);
    }

    @Test
    void finishingATradeThatRewardsXpPutsAnOrbAboveHer() {
        MagdaGessler magda = magdaIn(level);
        // The orb can be entity 0 because magdaIn adds nothing; it must sit half a block above
        // her, at 1, 2.5, 3, and be worth 3 to 6.
        magda.m_7678_(1, 2, 3, 0, 0);
        magda.finishTrade(magda.m_6616_().get(0));
        ExperienceOrb orb = (ExperienceOrb) level.entities.get(0);
        assertArrayEquals(new double[] {1, 2.5, 3}, new double[] {orb.m_20185_(), orb.m_20186_(), orb.m_20189_()});
        assertTrue(orb.value >= 3 && orb.value <= 6);
    }

    @Test
    void herProfessionAloneGetsFreshOffersForLevelsOneToFive() {
        var trades = StandInLoader.TRADES.get(MAGDA_GESSLER_PROFESSION.get()).getTrades();
        // The level sizes 3, 4, 3, 3, 3 give 16 offers, so listed() index 6 is the last of the
        // level-2 offers, which take indexes 3 to 6.
        assertEquals(List.of(3, 4, 3, 3, 3), IntStream.rangeClosed(1, 5).mapToObj(level -> trades.get(level).size()).toList());
        Item emerald = Items.f_42616_, knife = ForgeRegistries.ITEMS.getValue(new ResourceLocation("farmersdelight", "iron_knife"));
        assertEquals(List.of(emerald, 7, PIEROGI.get(), 2, 12, 2), listed().get(0));
        assertEquals(List.of(emerald, 12, knife, 1, 6, 8), listed().get(6));
        // Each apply must build a new offer object, so uses counted on one offer don't show on the
        // next.
        assertNotSame(trades.get(1).get(0).apply(null, null), trades.get(1).get(0).apply(null, null));

        // An event for any other profession, here null, must come back with every level's list
        // empty.
        VillagerTradesEvent other = new VillagerTradesEvent(null);
        MinecraftForge.EVENT_BUS.post(other);
        assertTrue(other.getTrades().values().stream().allMatch(List::isEmpty));
        // After load(false), the iron_knife slot holds f_41852_, the same item Player.interactOn
        // uses for an empty hand.
        StandInLoader.load(false);
        assertSame(Items.f_41852_, listed().get(6).get(2));
    }

    @Test
    void commonSetupMapsThePoiBlockStatesAndTheProfessionWorksThereOnly() {
        Holder<PoiType> holder = MAGDA_GESSLER_POI.getHolder().orElseThrow();
        // Covers every state of Blocks.f_50094_ with 1 ticket and range 1, and each state must map
        // back to this holder.
        assertEquals(new PoiType(Set.copyOf(Blocks.f_50094_.m_49965_().m_61056_()), 1, 1), holder.value());
        holder.value().f_27325_().forEach(state -> assertEquals(holder, PoiTypes.TYPE_BY_STATE.get(state)));
        var profession = MAGDA_GESSLER_PROFESSION.get();
        assertEquals("magda_gessler", profession.name());
        assertSame(SoundEvents.f_12564_, profession.workSound());
        // Same PoiType value under another id; rejecting it shows the predicates match the
        // holder's id, not its value.
        Holder<PoiType> other = new Holder<>(new ResourceLocation("minecraft", "armorer"), holder.value());
        assertTrue(profession.heldJobSite().test(holder) && profession.acquirableJobSite().test(holder));
        assertFalse(profession.heldJobSite().test(other) || profession.acquirableJobSite().test(other));
    }

    @Test
    void herRendererBakesAPlayerModelAndNamesATextureThatShips() {
        // The empty Context bakes a layer into its name, so the model root shows which layer was
        // used.
        var renderer = (MagdaGesslerRenderer) StandInLoader.rendererRegistration.renderers.get(MAGDA_GESSLER.get()).m_174009_(new EntityRendererProvider.Context());
        assertEquals(ModelLayers.f_171166_, renderer.model.root());
        assertEquals(0.5F, renderer.shadowRadius);
        ResourceLocation texture = renderer.m_5478_(magdaIn(level));
        assertEquals(new ResourceLocation(MODID, "textures/entity/magda_gessler.png"), texture);
        // The texture file must exist on the test classpath under assets/namespace/path.
        assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
    }
}
