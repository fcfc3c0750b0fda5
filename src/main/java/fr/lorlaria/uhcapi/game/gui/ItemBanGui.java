/*
 * Keeps the list of banned items. The three-row menu frames five free slots, 11 to 15, where a
 * player places the items to ban. open restores the saved items to their old slot numbers, and
 * close strips the frame and the back button before saving the whole contents array with
 * setItemBan.
 */
package fr.lorlaria.uhcapi.game.gui;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.items.BackVirtualItem;
import fr.lorlaria.uhcapi.game.items.GlassPanelVirtualItem;
import fr.lorlaria.uhcapi.utils.gui.AbstractGui;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ItemBanGui extends AbstractGui {

    public ItemBanGui() {
        super("§3Item Interdit", 3);
    }


    @Override
    public void registerItems() {

        int[] glassSlots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26};
        for (int slot : glassSlots) {
            addItems(slot, new GlassPanelVirtualItem(7));
        }

        addItems(18, new BackVirtualItem(new RuleGui()));

    }

    @Override
    public void open(Player player) {
        super.open(player);
        // The banned items stay movable: they are put in as they are, not registered
        ItemStack[] itemBan = UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().getItemBan();
        // Indexes in the saved array are slot numbers because close stores the full contents. For
        // example, an item saved at index 12 returns to slot 12, and null entries leave the frame
        // items in place.
        for (int slot = 0; slot < itemBan.length; slot++) {
            if (itemBan[slot] != null) {
                player.getOpenInventory().getTopInventory().setItem(slot, itemBan[slot]);
            }
        }
    }

    @Override
    public void close(Inventory inventory) {

        // Bukkit's remove(Material) drops every stack of that material, so frame panes are never
        // saved, and a stained glass pane a player puts in a free slot goes with them. The back
        // button in slot 18 is cleared by slot instead.
        inventory.remove(Material.STAINED_GLASS_PANE);
        inventory.setItem(18, null);

        UltraHardcoreAPI.getInstance().getGameManager().getGameConfiguration().setItemBan(inventory.getContents());

    }
}
