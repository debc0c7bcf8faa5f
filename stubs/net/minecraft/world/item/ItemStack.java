// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    public final Item item;
    public int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
    public void m_41774_(int amount) { count -= amount; }
    /**
     * Ignores the count, whereas Minecraft treats an empty stack's item as air.
     */
    public boolean m_150930_(Item other) { return item == other; }
}
