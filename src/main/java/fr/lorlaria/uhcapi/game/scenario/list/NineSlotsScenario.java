/*
 * When the game enters the teleport phase, restricts players to their hotbar by filling the main
 * inventory slots with a named glass pane, dropping anything already there. While PLAYING, clicks
 * on that pane are cancelled.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.event.game.ChangeStateEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class NineSlotsScenario extends AbstractScenario {

    /**
     * One shared stack is placed in every locked slot, and onMoveGlass compares clicked items
     * against it.
     */
    private final ItemStack GLASS = new VirtualItem(Material.STAINED_GLASS_PANE, 1, "§8§lNineSlots").setDamage(7);

    @EventHandler
    public void onStart(ChangeStateEvent event){
        // The players are cleaned by then
        if(event.getGameState() != GameState.TELEPORTING) return;
        for(ParticipantPlayer participantPlayer : api.getGameManager().getParticipantManager().getPlayingParticipants()){
            if(!participantPlayer.isConnected()) continue;
            final Player player = participantPlayer.getBukkitPlayer().get();
            // Slots 9 to 35 are the 27 main storage slots; the hotbar (0 to 8) stays free.
            for(int i=9;i<=35;i++){
                ItemStack it = player.getInventory().getItem(i);
                if(it != null && !it.getType().equals(Material.AIR)){
                    // Items already in a locked slot are dropped at the player's feet rather than
                    // lost.
                    player.getWorld().dropItem(player.getLocation(), it);
                }
                player.getInventory().setItem(i, GLASS);
            }
        }
    }

    @EventHandler
    public void onMoveGlass(InventoryClickEvent ev){
        // equals compares the whole stack, name included, so only this pane is blocked; before
        // PLAYING, clicks on it are allowed.
        if(ev.getCurrentItem() != null && ev.getCurrentItem().equals(GLASS) && api.getGameManager().isState(GameState.PLAYING)){
            ev.setCancelled(true);
        }
    }

}
