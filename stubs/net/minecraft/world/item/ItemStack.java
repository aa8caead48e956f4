// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
/**
 * Holds no count, unlike Minecraft's stack.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item("air"));
    private final Item item;
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
}
