// Stand-in for Minecraft's AbstractVillager.
package net.minecraft.world.entity.npc;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob {
    public Player tradingPlayer;
    private MerchantOffers offers;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }

    public MerchantOffers m_6616_() {
        if (offers == null) {
            offers = new MerchantOffers();
            m_7604_();
        }
        return offers;
    }

    public void m_7189_(Player player) { tradingPlayer = player; }
    public boolean m_35306_() { return tradingPlayer != null; }

    /**
     * Only stores the name and offers on the player and ignores level; Minecraft opens a merchant
     * menu and sends the offers.
     */
    public void m_45301_(Player player, Component name, int level) {
        player.tradingScreenName = name;
        player.tradingScreenOffers = m_6616_();
    }

    // The host's path for a player finishing one of these offers.
    public void finishTrade(MerchantOffer offer) {
        offer.uses++;
        m_8058_(offer);
    }

    protected void m_7604_() { }
    protected void m_8058_(MerchantOffer offer) { }
    public boolean m_7826_() { return true; }
    public SoundEvent m_7596_() { return null; }
}
