// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.SkullMeta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class CraftMetaSkull extends CraftMetaItem implements SkullMeta {

    // the plug-in sets this by reflection to give the head a texture
    private GameProfile profile;

    CraftMetaSkull() {
    }

    CraftMetaSkull(CraftMetaSkull other) {
        super(other);
        this.profile = other.profile;
    }

    @Override
    public String getOwner() {
        return profile == null ? null : profile.getName();
    }

    @Override
    public boolean setOwner(String owner) {
        if (owner != null && owner.length() > 16) {
            return false;
        }
        profile = owner == null ? null : new GameProfile(null, owner);
        return true;
    }

    @Override
    public CraftMetaSkull clone() {
        return new CraftMetaSkull(this);
    }

    private static List<String> textures(GameProfile profile) {
        List<String> values = new ArrayList<String>();
        if (profile != null) {
            for (Property property : profile.getProperties().get("textures")) {
                values.add(property.getValue());
            }
        }
        return values;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        CraftMetaSkull other = (CraftMetaSkull) obj;
        // Stricter than the real meta, which compares only the profiles' id and name. Here, two
        // heads with the same owner but different textures are unequal.
        return same(profile, other.profile) && textures(profile).equals(textures(other.profile));
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + hash(profile);
    }

    @Override
    String fields() {
        String owner = profile == null ? "" : " owner=" + profile.getName()
                + (textures(profile).isEmpty() ? "" : " (textured)");
        return (super.fields() + owner).trim();
    }
}
