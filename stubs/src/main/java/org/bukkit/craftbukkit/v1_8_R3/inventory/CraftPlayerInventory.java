// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

// 36 slots (0-8 the hotbar) and 4 armour slots (36 boots, 37 leggings, 38 chestplate, 39 helmet),
// which getSize, getContents, clear and remove leave out, as in the real server.
public class CraftPlayerInventory extends CraftInventory implements PlayerInventory {

    public CraftPlayerInventory() {
        super("container.inventory", 36, 40);
    }

    public ItemStack getHelmet() {
        return getItem(39);
    }

    public void setHelmet(ItemStack helmet) {
        setItem(39, helmet);
    }

    public ItemStack getChestplate() {
        return getItem(38);
    }

    public void setChestplate(ItemStack chestplate) {
        setItem(38, chestplate);
    }

    public ItemStack getLeggings() {
        return getItem(37);
    }

    public void setLeggings(ItemStack leggings) {
        setItem(37, leggings);
    }

    public ItemStack getBoots() {
        return getItem(36);
    }

    public void setBoots(ItemStack boots) {
        setItem(36, boots);
    }

    // Boots, leggings, chestplate, helmet.
    public ItemStack[] getArmorContents() {
        return new ItemStack[] {items[36], items[37], items[38], items[39]};
    }

    public void setArmorContents(ItemStack[] armor) {
        for (int i = 0; i < 4; i++) {
            setItem(36 + i, armor != null && i < armor.length ? armor[i] : null);
        }
    }
}
