// Stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    public final ItemStack costA, result;
    public final int maxUses, xp;
    public int uses;

    /**
     * The price multiplier is dropped here, unlike Minecraft, which keeps it.
     */
    public MerchantOffer(ItemStack costA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.costA = costA;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
    }

    // Every offer made with this constructor rewards xp.
    public boolean m_45383_() { return true; }
}
