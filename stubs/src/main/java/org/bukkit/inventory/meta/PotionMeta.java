// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionEffectType;

public interface PotionMeta extends ItemMeta {

    boolean setMainEffect(PotionEffectType type);

    @Override
    PotionMeta clone();
}
