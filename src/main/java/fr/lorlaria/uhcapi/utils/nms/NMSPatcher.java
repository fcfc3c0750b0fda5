/*
 * Checks brewing-stand results against the game's per-effect potion configuration and cancels
 * brews it forbids while the game is in PLAYING. The listener is active only after patchPotions
 * registers it. For each bottle in the stand it works out the resulting potion type from the
 * ingredient, using the two static tables for new and corrupted potions, then looks up that type's
 * configuration.
 */
package fr.lorlaria.uhcapi.utils.nms;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.configuration.PotionConfiguration;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class NMSPatcher implements Listener {

    /**
     * Ingredient on a potion with no type (awkward, mundane, thick): the potion it brews (Minecraft 1.8)
     */
    private static final Map<Material, PotionType> AWKWARD_RECIPES = new EnumMap<>(Material.class);

    /**
     * Potion that a fermented spider eye turns into another (Minecraft 1.8)
     */
    private static final Map<PotionType, PotionType> CORRUPTED = new EnumMap<>(PotionType.class);

    static {
        AWKWARD_RECIPES.put(Material.SUGAR, PotionType.SPEED);
        AWKWARD_RECIPES.put(Material.MAGMA_CREAM, PotionType.FIRE_RESISTANCE);
        AWKWARD_RECIPES.put(Material.SPECKLED_MELON, PotionType.INSTANT_HEAL);
        AWKWARD_RECIPES.put(Material.SPIDER_EYE, PotionType.POISON);
        AWKWARD_RECIPES.put(Material.GHAST_TEAR, PotionType.REGEN);
        AWKWARD_RECIPES.put(Material.BLAZE_POWDER, PotionType.STRENGTH);
        AWKWARD_RECIPES.put(Material.GOLDEN_CARROT, PotionType.NIGHT_VISION);
        AWKWARD_RECIPES.put(Material.RAW_FISH, PotionType.WATER_BREATHING);
        AWKWARD_RECIPES.put(Material.RABBIT_FOOT, PotionType.JUMP);
        AWKWARD_RECIPES.put(Material.FERMENTED_SPIDER_EYE, PotionType.WEAKNESS);

        CORRUPTED.put(PotionType.WATER, PotionType.WEAKNESS);
        CORRUPTED.put(PotionType.STRENGTH, PotionType.WEAKNESS);
        CORRUPTED.put(PotionType.REGEN, PotionType.WEAKNESS);
        CORRUPTED.put(PotionType.SPEED, PotionType.SLOWNESS);
        CORRUPTED.put(PotionType.FIRE_RESISTANCE, PotionType.SLOWNESS);
        CORRUPTED.put(PotionType.JUMP, PotionType.SLOWNESS);
        CORRUPTED.put(PotionType.INSTANT_HEAL, PotionType.INSTANT_DAMAGE);
        CORRUPTED.put(PotionType.POISON, PotionType.INSTANT_DAMAGE);
        CORRUPTED.put(PotionType.NIGHT_VISION, PotionType.INVISIBILITY);
    }

    private final UltraHardcoreAPI api;

    public NMSPatcher(UltraHardcoreAPI api) {
        this.api = api;
    }

    public void patchPotions() {
        this.api.getServer().getPluginManager().registerEvents(this, this.api);
    }

    /**
     * Cancel, during the game, a brew whose result breaks the rules of the potion menu
     */
    @EventHandler
    public void onBrew(BrewEvent event) {
        // Outside the playing state every brew goes through.
        if (!this.api.getGameManager().isState(GameState.PLAYING)) {
            return;
        }
        Material ingredient = event.getContents().getIngredient().getType();
        // Bottle slots 0 to 2; the ingredient was read separately above.
        for (int slot = 0; slot < 3; slot++) {
            ItemStack item = event.getContents().getItem(slot);
            if (item == null || item.getType() != Material.POTION) {
                continue;
            }
            PotionType type = Potion.fromItemStack(item).getType();
            // A potion with no type gets its result from AWKWARD_RECIPES; an ingredient with no
            // entry, such as glowstone on an awkward potion, leaves type null and the lookup below
            // uses a null key.
            if (type == null) {
                type = AWKWARD_RECIPES.get(ingredient);
            } else if (ingredient == Material.FERMENTED_SPIDER_EYE) {
                type = CORRUPTED.get(type);
            } else if (ingredient != Material.GLOWSTONE_DUST && ingredient != Material.SULPHUR && ingredient != Material.REDSTONE) {
                continue;
            }
            PotionConfiguration configuration = this.api.getGameManager().getGameConfiguration().getPotionTypePotionConfigurationMap().get(type == null ? null : type.getEffectType());
            // A potion with no configuration is allowed; otherwise isCancel forbids it outright,
            // glowstone needs isLevel2, sulphur needs isJetable and redstone needs isAllonge.
            if (configuration != null && (configuration.isCancel() || ingredient == Material.GLOWSTONE_DUST && !configuration.isLevel2()
                    || ingredient == Material.SULPHUR && !configuration.isJetable() || ingredient == Material.REDSTONE && !configuration.isAllonge())) {
                // One forbidden bottle cancels the whole event, so none of the bottles in the
                // stand are brewed.
                event.setCancelled(true);
            }
        }
    }

}
