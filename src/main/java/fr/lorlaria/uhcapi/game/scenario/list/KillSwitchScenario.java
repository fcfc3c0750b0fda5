/*
 * When a participant kills another, the two swap inventories, and the victim's death drops become
 * the killer's former items. This only happens when the killer is a connected participant who is
 * still playing; otherwise the normal drops stay.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.event.player.GamePlayerDeathEvent;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.bukkit.event.EventHandler;
import org.bukkit.inventory.ItemStack;

public class KillSwitchScenario extends AbstractScenario{

    @EventHandler
    public void onKill(GamePlayerDeathEvent ev){
        ParticipantPlayer victim = ev.getVictim();
        ParticipantPlayer killer = ev.getKiller();

        if(killer != null && killer.isPlaying() && killer.isConnected()){
            // Both arrays are read before either inventory is cleared, so each side's contents
            // survive the swap.
            ItemStack[] victimItemstack = victim.getBukkitPlayer().get().getInventory().getContents();
            ItemStack[] killerItemstack = killer.getBukkitPlayer().get().getInventory().getContents();
            victim.getBukkitPlayer().get().getInventory().clear();
            killer.getBukkitPlayer().get().getInventory().clear();
            victim.getBukkitPlayer().get().getInventory().setContents(killerItemstack);
            killer.getBukkitPlayer().get().getInventory().setContents(victimItemstack);
            // The victim's items now belong to the killer: the victim drops the killer's former items
            ev.getEvent().getDrops().clear();
            // Null entries stand for empty slots and are filtered out, so only real stacks are
            // added to the drop list.
            ev.getEvent().getDrops().addAll(Arrays.stream(killerItemstack).filter(Objects::nonNull).collect(Collectors.toList()));

        }

    }
    
}
