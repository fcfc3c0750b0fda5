/*
 * Mirrors a player's health changes onto their teammates. When a player is damaged or healed, it
 * finds their team through the participant and team managers and sets each online teammate's
 * health to the changed player's projected new health. Players without a team are left alone.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;
import fr.lorlaria.uhcapi.game.team.AbstractTeam;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;

public class SharedHealthScenario extends AbstractScenario {

    @EventHandler(ignoreCancelled = true)
    public void onDamage(EntityDamageEvent entityDamageEvent) {
        if (!(entityDamageEvent.getEntity() instanceof Player)) return;

        final Player player = (Player) entityDamageEvent.getEntity();

        AbstractTeam team = api.getGameManager().getTeamManager().getPlayerTeam(
                api.getGameManager().getParticipantManager().getParticipant(player));

        if(team == null) return;

        // Members with no Bukkit player present are skipped by ifPresent.
        team.getMembers().forEach(participantPlayer -> participantPlayer.getBukkitPlayer().ifPresent(teammate -> {
            // Skips the player who took the hit, since the event itself applies their damage.
            if(teammate.getUniqueId().equals(player.getUniqueId())) return;
            // The projected health is the current health minus the final damage, clamped to
            // between 0 and the teammate's max. The event has not applied the damage yet, so for
            // example 20 health taking 6 sets teammates to 14.
            teammate.setHealth(Math.max(0, Math.min(teammate.getMaxHealth(), player.getHealth() - entityDamageEvent.getFinalDamage())));
        }));

    }

    @EventHandler(ignoreCancelled = true)
    public void onHeal(EntityRegainHealthEvent entityRegainHealthEvent) {
        if (!(entityRegainHealthEvent.getEntity() instanceof Player)) return;

        final Player player = (Player) entityRegainHealthEvent.getEntity();

        final AbstractTeam team = api.getGameManager().getTeamManager().getPlayerTeam(
                api.getGameManager().getParticipantManager().getParticipant(player));

        if(team == null) return;

        team.getMembers().forEach(participantPlayer -> participantPlayer.getBukkitPlayer().ifPresent(teammate -> {
            if(teammate.getUniqueId().equals(player.getUniqueId())) return;
            // The cap is the lower of both max healths, e.g. 15 health healing 4 with maxes of 20
            // sets teammates to 19.
            teammate.setHealth(Math.min(Math.min(player.getMaxHealth(), teammate.getMaxHealth()), player.getHealth() + entityRegainHealthEvent.getAmount()));
        }));

    }
}
