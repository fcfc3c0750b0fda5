/*
 * Banner item for one team: a white banner carrying the team's patterns in its dye colour, its
 * full name, and its members in the lore. Using it toggles membership. A member leaves the team;
 * anyone else first quits their current team, then joins this one. In both cases the team GUI is
 * reopened.
 */
package fr.lorlaria.uhcapi.game.items;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.gui.TeamGui;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.team.AbstractTeam;
import fr.lorlaria.uhcapi.game.team.MultiTeam;
import fr.lorlaria.uhcapi.manager.TeamManager;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.BannerMeta;

public class TeamSelectVirtualItem extends VirtualItem {

    private MultiTeam multiTeam;

    public TeamSelectVirtualItem(MultiTeam multiTeam) {
        super(Material.BANNER, 1, multiTeam.getFullName());
        this.multiTeam = multiTeam;

        // The cast relies on the material being BANNER. Changes to this meta take effect only when
        // setItemMeta is called below.
        BannerMeta bannerMeta = (BannerMeta) this.getItemMeta();
        bannerMeta.setBaseColor(DyeColor.WHITE);
        List<Pattern> patterns = new ArrayList<>();

        for(PatternType patternType : multiTeam.getPatterns()) {
            patterns.add(new Pattern(multiTeam.getDyeColor(), patternType));
        }

        bannerMeta.setPatterns(patterns);
        bannerMeta.setDisplayName(multiTeam.getFullName());
        List<String> names = new ArrayList<>();
        // This line holds only a colour code, so it shows as an empty line above the member list.
        names.add("§e");
        // Members are listed in the order getMembers returns them, each prefixed by the team's
        // chat colour.
        for(ParticipantPlayer participantPlayer : multiTeam.getMembers()) {
            names.add(multiTeam.getChatColor()+"- "+participantPlayer.getBukkitPlayer().get().getName());
        }
        bannerMeta.setLore(names);

        this.setItemMeta(bannerMeta);

    }


    @Override
    public void use(Player player) {
        TeamManager teamManager = UltraHardcoreAPI.getInstance().getGameManager().getTeamManager();
        ParticipantPlayer participantPlayer = UltraHardcoreAPI.getInstance().getGameManager().getParticipantManager().getParticipant(player);

        if(this.multiTeam.hasMember(participantPlayer)) {
            // Quit Team
            this.multiTeam.quit(participantPlayer);
            new TeamGui().open(player);
            return;
        }

        // Quitting the current team first keeps the player from being in that team and this one at
        // once.
        if(teamManager.getPlayerTeam(participantPlayer)!=null) {
            AbstractTeam abstractTeam = teamManager.getPlayerTeam(participantPlayer);
            abstractTeam.quit(participantPlayer);
        }

        // Join Team
        this.multiTeam.join(participantPlayer);

        TeamGui teamGui = new TeamGui();
        teamGui.open(player);
    }

}
