/*
 * When the game enters the teleport phase, gives each connected playing participant one
 * unbreakable fishing rod with Lure 7 and Luck of the Sea 250.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.event.game.ChangeStateEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;

public class GoneFishingScenario extends AbstractScenario{

    @EventHandler
    public void onStart(ChangeStateEvent event){
        // The players are cleaned by then
        if(event.getGameState() != GameState.TELEPORTING) return;
        for (ParticipantPlayer player : api.getGameManager().getParticipantManager().getPlayingParticipants()){
            // isConnected guards the get() below, which needs the Optional to hold a player.
            if(player.isConnected()) {
                // Levels far above the normal maximum: high Lure shortens the wait for a bite, and
                // high Luck pushes catches toward treasure.
                player.getBukkitPlayer().get().getInventory().addItem(
                        new VirtualItem(Material.FISHING_ROD, 1, "§7§lGoneFishin")
                                .addEnchantmentV(Enchantment.LURE, 7)
                                .addEnchantmentV(Enchantment.LUCK, 250)
                                .setUnbreakable(true)
                );
            }
        }
    }
    
}
