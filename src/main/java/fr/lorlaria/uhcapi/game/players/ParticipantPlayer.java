/*
 * A player's place in the game, stored by UUID instead of a Player object so that the record
 * survives disconnection; the live Player is looked up among online players each time it is
 * needed. The state decides whether the participant plays or spectates, and a GamePlayer with
 * match data can be attached.
 */
package fr.lorlaria.uhcapi.game.players;

import java.util.Optional;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class ParticipantPlayer {

    protected final UUID uuid;
    private ParticipantState state;
    private GamePlayer gamePlayer;

    public ParticipantPlayer(Player player, ParticipantState participantState) {

        this.uuid = player.getUniqueId();
        this.state = participantState;

    }

    // Si joueur non connecté

    public ParticipantPlayer(UUID uuid, ParticipantState state) {

        this.uuid = uuid;
        this.state = state;

    }

    public ParticipantPlayer(Player player) {

        this(player, ParticipantState.PLAYER);

    }

    /**
     * Resets game mode, flight, experience, health, food, inventory, armour and fire on the online
     * player, and does nothing when the player is offline.
     */
    public void cleanPlayer(GameMode gameMode) {

        this.getBukkitPlayer().ifPresent(target -> {

            target.setGameMode(gameMode);

            target.setAllowFlight(false);
            target.setFlying(false);

            target.setTotalExperience(0);
            target.setExp(0);
            target.setLevel(0);

            // Health is restored to the player's own maximum rather than to a fixed 20.
            target.setHealth(target.getMaxHealth());
            target.setFoodLevel(20);

            target.getInventory().clear();
            target.getInventory().setBoots(null);
            target.getInventory().setLeggings(null);
            target.getInventory().setChestplate(null);
            target.getInventory().setHelmet(null);

            target.setFireTicks(0);

        });

    }

    public void setState(ParticipantState state) {
        this.state = state;
    }

    public void setGamePlayer(GamePlayer gamePlayer) {
        this.gamePlayer = gamePlayer;
    }

    public GamePlayer getGamePlayer() {
        return gamePlayer;
    }

    public ParticipantState getState() {
        return state;
    }

    /**
     * isSpectator and isPlaying always return opposite values, since both read the state's canPlay
     * flag.
     */
    public boolean isSpectator() {

        return !this.state.isCanPlay();

    }

    public boolean isPlaying() {

        return this.state.isCanPlay();

    }

    public boolean isConnected() {

        return getBukkitPlayer().isPresent();

    }

    /**
     * Scans online players linearly for a matching UUID, so each call costs one pass; an empty
     * result means the player is offline.
     */
    public Optional<? extends Player> getBukkitPlayer() {

        return Bukkit.getOnlinePlayers().stream().filter(player -> player.getUniqueId().equals(this.uuid)).findFirst();

    }

    public UUID getUniqueId() {
        return uuid;
    }
}
