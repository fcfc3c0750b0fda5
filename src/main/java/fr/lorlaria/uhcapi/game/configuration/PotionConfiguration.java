/*
 * Per-potion-type settings: four boolean flags (cancel, level2, jetable, allonge) kept with the
 * PotionEffectType they apply to. GameConfiguration creates one with the single-argument
 * constructor for each PotionEffectType, so every flag starts false, and the setters change them
 * afterwards.
 */
package fr.lorlaria.uhcapi.game.configuration;

import org.bukkit.potion.PotionEffectType;

public class PotionConfiguration {

    private PotionEffectType potionType;
    private boolean cancel;
    private boolean level2;
    private boolean jetable;
    private boolean allonge;


    public PotionConfiguration(PotionEffectType potionType, boolean cancel, boolean level2, boolean jetable, boolean allonge) {
        this.potionType = potionType;
        this.cancel = cancel;
        this.level2 = level2;
        this.jetable = jetable;
        this.allonge = allonge;
    }

    public PotionConfiguration(PotionEffectType potionType) {
        // Delegates to the full constructor with every flag false.
        this(potionType,false, false, false, false);
    }

    public PotionEffectType getPotionType() {
        return potionType;
    }

    /**
     * Changing the type does not re-key the GameConfiguration map that holds this object, so the
     * entry stays under its original PotionEffectType.
     */
    public void setPotionType(PotionEffectType potionType) {
        this.potionType = potionType;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isLevel2() {
        return level2;
    }

    public void setLevel2(boolean level2) {
        this.level2 = level2;
    }

    public boolean isJetable() {
        return jetable;
    }

    public void setJetable(boolean jetable) {
        this.jetable = jetable;
    }

    public boolean isAllonge() {
        return allonge;
    }

    public void setAllonge(boolean allonge) {
        this.allonge = allonge;
    }
}
