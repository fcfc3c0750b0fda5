/*
 * Registry of participants keyed by the Bukkit player's UUID. Neither addParticipant form
 * overwrites an entry: if the UUID is already present, the existing ParticipantPlayer stays.
 * getPlayingParticipants returns a new filtered list built from the map.
 */
package fr.lorlaria.uhcapi.manager;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class ParticipantManager {

    private final UltraHardcoreAPI api;
    private final Map<UUID, ParticipantPlayer> participants;

    public ParticipantManager(final UltraHardcoreAPI api) {
        this.api = api;
        this.participants = new HashMap<>();
    }

    public void addParticipant(Player player) {
        if (!this.isParticipant(player)) {
            participants.put(player.getUniqueId(), new ParticipantPlayer(player));
        }
    }

    /**
     * Lets a caller register a ParticipantPlayer it built itself; the call is ignored when the
     * UUID is already registered.
     */
    public void addParticipant(Player player, final ParticipantPlayer participantPlayer) {
        if (!this.isParticipant(player)) {
            participants.put(player.getUniqueId(), participantPlayer);
        }
    }

    public void removeParticipant(Player player) {
        if (this.isParticipant(player)) {
            participants.remove(player.getUniqueId());
        }
    }

    public boolean isParticipant(Player player) {
        return participants.containsKey(player.getUniqueId());
    }

    /**
     * Returns null for a player who is not registered.
     */
    public ParticipantPlayer getParticipant(Player player) {
        return participants.get(player.getUniqueId());
    }

    public List<ParticipantPlayer> getPlayingParticipants() {
        // removeIf works on the copy, so the map keeps participants who are not playing, and
        // callers may change the returned list without touching the registry.
        List<ParticipantPlayer> list = new ArrayList<>(participants.values());
        list.removeIf(player -> !player.isPlaying());

        return list;
    }

    public UltraHardcoreAPI getApi() {
        return api;
    }
}
