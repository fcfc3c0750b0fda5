// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffectType;

public class CraftMetaPotion extends CraftMetaItem implements PotionMeta {

    private PotionEffectType mainEffect;

    CraftMetaPotion() {
    }

    CraftMetaPotion(CraftMetaPotion other) {
        super(other);
        this.mainEffect = other.mainEffect;
    }

    // Simplified: real 1.8 only reorders existing custom effects; here the effect is just kept.
    @Override
    public boolean setMainEffect(PotionEffectType type) {
        this.mainEffect = type;
        return true;
    }

    @Override
    public CraftMetaPotion clone() {
        return new CraftMetaPotion(this);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && mainEffect == ((CraftMetaPotion) obj).mainEffect;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + hash(mainEffect);
    }

    @Override
    String fields() {
        return (super.fields() + (mainEffect == null ? "" : " main=" + mainEffect.getName())).trim();
    }
}
