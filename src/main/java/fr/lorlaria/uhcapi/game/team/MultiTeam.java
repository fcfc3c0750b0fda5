/*
 * A named, coloured team that carries banner colour and patterns, keeps its members in an
 * in-memory list and gets a random identifier when built. join and quit first ask hasMember, which
 * matches players by unique id, and only then change the list. isEmpty, hasMember and TeamManager
 * all read members through getMembers.
 */
package fr.lorlaria.uhcapi.game.team;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.plate.SquarePlate;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.block.banner.PatternType;

public class MultiTeam extends AbstractTeam {

    protected UUID uuid;
    private String name;
    private ChatColor chatColor;
    private DyeColor dyeColor;
    private List<PatternType> patterns;
    private SquarePlate squarePlate;

    private final List<ParticipantPlayer> members = new ArrayList<>();

    public MultiTeam(UltraHardcoreAPI api, String name, ChatColor chatColor, DyeColor dyeColor, List<PatternType> patterns) {
        // Every team built here starts with room for three; setMaxSize can change that later.
        super(api, 3);
        this.name = name;
        this.chatColor = chatColor;
        this.dyeColor = dyeColor;
        this.patterns = patterns;
        // The random UUID tells teams apart, because TeamManager builds several teams with the
        // same name that differ only in colour.
        this.uuid = UUID.randomUUID();
    }

    @Override
    public void join(final ParticipantPlayer participantPlayer) {

        // The duplicate check goes by unique id, so a second ParticipantPlayer object for the same
        // player is not added again.
        if (hasMember(participantPlayer)) {
            return;
        }

        members.add(participantPlayer);
    }

    @Override
    public void quit(final ParticipantPlayer participantPlayer) {

        if (!hasMember(participantPlayer)) {
            return;
        }

        members.remove(participantPlayer);
    }

    public boolean hasMember(final ParticipantPlayer participantPlayer) {

        // Linear scan of the members. An empty team returns false without touching the argument;
        // otherwise the argument must not be null, since its getUniqueId is called.
        for (ParticipantPlayer member : getMembers()) {
            if (member.getUniqueId().equals(participantPlayer.getUniqueId())) {
                return true;
            }
        }

        return false;
    }

    public boolean isEmpty() {
        return getMembers().isEmpty();
    }

    public String getName() {
        return name;
    }

    /**
     * ChatColor's toString is its formatting code, so the name comes out in the team colour, e.g.
     * a RED team shows its symbol in red.
     */
    public String getFullName() {
        return this.getChatColor() + this.getName();
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChatColor getChatColor() {
        return chatColor;
    }

    public void setChatColor(ChatColor chatColor) {
        this.chatColor = chatColor;
    }

    public void setDyeColor(DyeColor dyeColor){
        this.dyeColor = dyeColor;
    }

    public DyeColor getDyeColor(){
        return dyeColor;
    }

    public List<PatternType> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<PatternType> patterns) {
        this.patterns = patterns;
    }

    @Override
    public List<ParticipantPlayer> getMembers() {
        // Returns the live list, so a caller that adds to it changes the team directly and skips
        // join's duplicate check.
        return members;
    }

    public UUID getUniqueId() {
        return uuid;
    }
}
