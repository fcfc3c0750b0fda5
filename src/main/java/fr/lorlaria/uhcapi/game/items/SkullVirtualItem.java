package fr.lorlaria.uhcapi.game.items;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import fr.lorlaria.uhcapi.utils.VirtualItem;

import java.lang.reflect.Field;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class SkullVirtualItem extends VirtualItem {

    /**
     * Define a player head with a skin texture
     *
     * @param name    display name
     * @param texture base64 skin texture
     */
    public SkullVirtualItem(String name, String texture) {
        super(Material.SKULL_ITEM, 1, name);
        // Durability 3 makes the skull a player head
        setDurability((short) 3);

        SkullMeta skullMeta = (SkullMeta) getItemMeta();
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        profile.getProperties().put("textures", new Property("textures", texture));
        try {
            Field profileField = skullMeta.getClass().getDeclaredField("profile");
            profileField.setAccessible(true);
            profileField.set(skullMeta, profile);
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Could not set the head texture", exception);
        }
        setItemMeta(skullMeta);
    }

}
