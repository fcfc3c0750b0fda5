/*
 * Owns the list of teams. Construction builds one MultiTeam for each symbol and colour pair: four
 * symbols times six colours gives 24 teams of three, grouped by symbol. randomTeam puts a player
 * into the first team with room. addPlayerTeam, removePlayerTeam and getPlayerTeam find a player
 * by scanning every team's member list. hasTeam starts true and is only stored here.
 */
package fr.lorlaria.uhcapi.manager;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.team.AbstractTeam;
import fr.lorlaria.uhcapi.game.team.MultiTeam;
import fr.lorlaria.uhcapi.game.team.TeamType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;

public class TeamManager {

    private final UltraHardcoreAPI api;
    private boolean hasTeam;

    private List<MultiTeam> teams;

    /**
     * chatColors and dyeColors are parallel, so index x gives one team's chat colour and matching
     * banner colour. init loops over chatColors' length, so a shorter dyeColors array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private ChatColor[] chatColors = new ChatColor[]{
            ChatColor.RED, ChatColor.AQUA, ChatColor.GOLD,
            ChatColor.LIGHT_PURPLE, ChatColor.YELLOW, ChatColor.GREEN,
    };

    private DyeColor[] dyeColors = new DyeColor[]{
            DyeColor.RED, DyeColor.LIGHT_BLUE, DyeColor.ORANGE,
            DyeColor.PINK, DyeColor.YELLOW, DyeColor.GREEN,
    };

    public TeamManager(final UltraHardcoreAPI api) {
        this.api = api;
        hasTeam = true;
        teams = new ArrayList<>();
        this.init();
    }

    public void init() {

        for (TeamType teamType : TeamType.values()) {
            for (int x = 0; x < chatColors.length; x++) {
                // The team name is the symbol code, so the six teams of one symbol share a name
                // and differ only by colour, e.g. the first six are "☼" in red, aqua, gold, light
                // purple, yellow and green.
                teams.add(new MultiTeam(api, teamType.getCode(), chatColors[x], dyeColors[x], teamType.getPatterns()));
            }
        }
    }

    public void addTeam(MultiTeam multiTeam) {
        teams.add(multiTeam);
    }

    public void randomTeam(ParticipantPlayer participantPlayer) {

        // First fit in list order, so the red "☼" team fills to three before the next team gets
        // anyone. It does not check whether the player is already in a team, and if every team is
        // full the player stays without one.
        for (MultiTeam multiTeam : teams) {
            if (multiTeam.getMembers().size() < multiTeam.getMaxSize()) {
                multiTeam.join(participantPlayer);
                break;
            }
        }
    }

    public void removeTeam(MultiTeam multiTeam) {
        teams.remove(multiTeam);
    }


    public boolean isHasTeam() {
        return hasTeam;
    }

    public void setHasTeam(boolean hasTeam) {
        this.hasTeam = hasTeam;
    }

    public void addPlayerTeam(final ParticipantPlayer player, final AbstractTeam multiTeam) {
        // Refuses a player who is already in any team; the team's capacity is not checked here.
        if (getPlayerTeam(player) != null) {
            return;
        }

        multiTeam.join(player);
    }

    public void removePlayerTeam(final ParticipantPlayer participantPlayer) {
        AbstractTeam abstractTeam = getPlayerTeam(participantPlayer);
        if (abstractTeam == null) {
            return;
        }

        abstractTeam.quit(participantPlayer);
    }

    public AbstractTeam getPlayerTeam(final ParticipantPlayer participantPlayer) {
        // Membership here uses List.contains, which relies on ParticipantPlayer.equals, while
        // MultiTeam.hasMember matches by unique id. The first matching team in list order is
        // returned, or null if none matches.
        final Optional<? extends AbstractTeam> abstractTeam = teams.stream().filter(team -> team.getMembers().contains(participantPlayer))
                .findFirst();

        if (!abstractTeam.isPresent()) {
            return null;
        }

        return abstractTeam.get();
    }

    public List<MultiTeam> getTeams() {
        return teams;
    }

    public void setTeams(List<MultiTeam> multiTeams) {
        // Only swaps the list reference; init does not run again.
        this.teams = multiTeams;
    }
}
