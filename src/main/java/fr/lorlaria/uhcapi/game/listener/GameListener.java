/*
 * Applies loot rules. Gravel and leaves drop flint and apples at configured percent rates, in any
 * game state. While playing, diamond ore stops yielding once a player passes the configured
 * diamond count. Enchanting table offers are capped by a per-enchantment maximum, and endermen
 * drop a configured number of pearls. numberDrop turns a percent rate into an item count, and both
 * giveDrop and the enderman handler use it.
 */
package fr.lorlaria.uhcapi.game.listener;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.EntityDeathEvent;

public class GameListener implements Listener {
    private UltraHardcoreAPI api;

    public GameListener(UltraHardcoreAPI api) {
        this.api = api;
    }

    /**
     * LOW runs after CancelledListener's LOWEST handlers, so this check sees their cancel, for
     * example any break while waiting.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void onDrop(BlockBreakEvent blockBreakEvent) {
        if (blockBreakEvent.isCancelled()) {
            return;
        }

        if (blockBreakEvent.getBlock().getType() == Material.GRAVEL) {
            giveDrop(api.getGameManager().getGameConfiguration().getDropSilex(), blockBreakEvent.getBlock(), Material.FLINT);
        } else if (blockBreakEvent.getBlock().getType() == Material.LEAVES || blockBreakEvent.getBlock().getType() == Material.LEAVES_2) {
            giveDrop(api.getGameManager().getGameConfiguration().getDropApple(), blockBreakEvent.getBlock(), Material.APPLE);
        } else if (blockBreakEvent.getBlock().getType() == Material.DIAMOND_ORE && api.getGameManager().isState(GameState.PLAYING)) {
            ParticipantPlayer participantPlayer = api.getGameManager().getParticipantManager().getParticipant(blockBreakEvent.getPlayer());
            // Non-participants, players not playing and those without a game player keep the
            // normal ore drop and are not counted.
            if (participantPlayer == null || !participantPlayer.isPlaying() || participantPlayer.getGamePlayer() == null) {
                return;
            }
            // The count rises before the check: with a limit of 3, ores one to three drop
            // normally, and the fourth (4 > 3) is set to air and gives nothing.
            participantPlayer.getGamePlayer().addDiamonds(1);
            // Past the limit, the ore gives no diamond
            if (participantPlayer.getGamePlayer().getDiamonds() > api.getGameManager().getGameConfiguration().getDiamondSize()) {
                blockBreakEvent.getBlock().setType(Material.AIR);
            }
        }
    }

    @EventHandler
    public void onEnchant(EnchantItemEvent enchantItemEvent) {
        // An enchantment of the list gets at most its level, none at 0 or below
        api.getGameManager().getGameConfiguration().getEnchantmentIntegerMap().forEach((enchantment, max) -> {
            Integer level = enchantItemEvent.getEnchantsToAdd().get(enchantment);
            // An enchantment that is absent from the offer or already within its cap stays as it
            // is. For example, a cap of 2 turns a rolled level 4 into 2, and a cap of 0 removes
            // it.
            if (level == null || level <= max) {
                return;
            }
            if (max > 0) {
                enchantItemEvent.getEnchantsToAdd().put(enchantment, max);
            } else {
                enchantItemEvent.getEnchantsToAdd().remove(enchantment);
            }
        });
    }

    @EventHandler
    public void onEndermanDeath(EntityDeathEvent entityDeathEvent) {
        if (entityDeathEvent.getEntityType() != EntityType.ENDERMAN) {
            return;
        }
        // Vanilla pearls are removed first, so the rate alone decides the count. For example, a
        // rate of 150 gives one pearl plus a 50 % chance of a second.
        entityDeathEvent.getDrops().removeIf(itemStack -> itemStack.getType() == Material.ENDER_PEARL);
        int numberDrop = numberDrop(api.getGameManager().getGameConfiguration().getDropEnderPearl());
        if (numberDrop > 0) {
            entityDeathEvent.getDrops().add(new VirtualItem(Material.ENDER_PEARL, numberDrop));
        }
    }

    /**
     * The block is set to air only when at least one item is due, before dropping that count at
     * its location. With zero items the block is left for the normal break.
     */
    public void giveDrop(int drop, Block block, Material material) {
        int numberDrop = numberDrop(drop);
        if (numberDrop > 0) {
            block.setType(Material.AIR);
            block.getWorld().dropItemNaturally(block.getLocation(), new VirtualItem(material, numberDrop));
        }

    }

    /**
     * Number of items dropped at a rate: one per full 100 %, plus one with the chance of the rest
     *
     * @param drop rate in percent
     * @return number of items
     */
    public int numberDrop(int drop) {
        int numberDrop = 0;
        // A rate of 250 gives 2 here and leaves 50. A rate of exactly 100 skips this branch.
        if (drop > 100) {
            numberDrop = drop / 100;
            drop -= 100 * numberDrop;
        }
        Random random = new Random();
        // The roll runs from 1 to 100, so with a remainder of 50 it succeeds half the time. A rate
        // of 100 always succeeds, and a rate of 0 or less never does.
        int randomNumber = random.nextInt(100) + 1;
        if (randomNumber <= drop) {
            numberDrop++;
        }
        return numberDrop;
    }
}
