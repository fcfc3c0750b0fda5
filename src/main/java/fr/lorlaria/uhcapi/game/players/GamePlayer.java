/*
 * Match data for one participant: kills, vulnerability, gold and diamond counts, the location
 * saved at the last quit, and a module-specific ModulePlayer that is attached after construction.
 * The short constructor starts with zero kills and ores, vulnerable, and with no saved location.
 */
package fr.lorlaria.uhcapi.game.players;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class GamePlayer {

    /**
     * Fixed link back to the owning ParticipantPlayer, while that participant's own link to this
     * object can be replaced at any time.
     */
    protected final ParticipantPlayer participant;
    private ModulePlayer modulePlayer;

    private int kills;

    private boolean vulnerable;

    /**
     * PlayerListener writes this on quit and reads it on rejoin to teleport the player back; the
     * short constructor leaves it null.
     */
    private Location lastLocation;

    private int golden;
    private int diamond;

    public GamePlayer(ParticipantPlayer participant, int kills, boolean vulnerable, Location lastLocation, int golden, int diamond) {
        this.participant = participant;
        this.kills = kills;
        this.vulnerable = vulnerable;
        this.lastLocation = lastLocation;
        this.golden = golden;
        this.diamond = diamond;
    }

    public GamePlayer(ParticipantPlayer participant) {

        this(participant, 0, true, null, 0, 0);

    }

    public int getKills() {
        return kills;
    }

    public void setKills(int kills) {
        this.kills = kills;
    }

    public boolean isVulnerable() {
        return vulnerable;
    }

    public void setVulnerable(boolean vulnerable) {
        this.vulnerable = vulnerable;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public ItemStack[] getLastStuff() {
        return null;
    }

    public void setLastStuff(ItemStack[] lastStuff) {}

    public ItemStack[] getLastArmor() {
        return null;
    }

    public void setLastArmor(ItemStack[] lastArmor) {}

    public int getGolden() {
        return golden;
    }

    /**
     * Adds to the running total instead of replacing it, so adding 3 and then 2 gives 5; a
     * negative amount lowers the total.
     */
    public void addGolden(int golden) {
        this.golden += golden;
    }

    public int getDiamonds() {
        return diamond;
    }

    public void addDiamonds(int diamond) {
        this.diamond += diamond;
    }

    /**
     * Left null until a module attaches its own player data.
     */
    public void setModulePlayer(ModulePlayer modulePlayer) {
        this.modulePlayer = modulePlayer;
    }

    public ModulePlayer getModulePlayer() {
        return modulePlayer;
    }

    public ParticipantPlayer getParticipant() {
        return participant;
    }
}
