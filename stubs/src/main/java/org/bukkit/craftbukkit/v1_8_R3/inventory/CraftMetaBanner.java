// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.block.banner.Pattern;
import org.bukkit.inventory.meta.BannerMeta;

public class CraftMetaBanner extends CraftMetaItem implements BannerMeta {

    private DyeColor base;
    private List<Pattern> patterns = new ArrayList<Pattern>();

    CraftMetaBanner() {
    }

    CraftMetaBanner(CraftMetaBanner other) {
        super(other);
        this.base = other.base;
        this.patterns = new ArrayList<Pattern>(other.patterns);
    }

    @Override
    public void setBaseColor(DyeColor color) {
        this.base = color;
    }

    @Override
    public List<Pattern> getPatterns() {
        return new ArrayList<Pattern>(patterns);
    }

    @Override
    public void setPatterns(List<Pattern> patterns) {
        this.patterns = new ArrayList<Pattern>(patterns);
    }

    @Override
    public CraftMetaBanner clone() {
        return new CraftMetaBanner(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        CraftMetaBanner other = (CraftMetaBanner) obj;
        return base == other.base && patterns.equals(other.patterns);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * super.hashCode() + hash(base)) + patterns.hashCode();
    }

    @Override
    String fields() {
        return (super.fields() + (base == null ? "" : " base=" + base)
                + (patterns.isEmpty() ? "" : " patterns=" + patterns)).trim();
    }
}
