/*
 * Sets a module tagged "§6Team" once before both tests. It then checks, as a joined player sees
 * it, the team menu opened from the hotbar banner and the tag prefix on messages. After each menu
 * click it checks both team membership and the clicked slot's lore.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.game.module.AbstractModule;
import fr.lorlaria.uhcapi.game.module.ModuleType;
import fr.lorlaria.uhcapi.game.players.ParticipantPlayer;
import fr.lorlaria.uhcapi.game.team.MultiTeam;
import fr.lorlaria.uhcapi.utils.MessageBuilder;
import fr.lorlaria.uhcapi.utils.TagBuilder;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TeamTest extends PluginServer {

    /**
     * Adds nothing to a CLASSIC module but its tag, which is the text the message test expects
     * between the brackets.
     */
    static class TeamModule extends AbstractModule {
        TeamModule() {
            super(ModuleType.CLASSIC);
        }

        @Override
        public TagBuilder getTag() {
            return new TagBuilder("§6Team");
        }
    }

    @BeforeAll
    static void module() {
        api.getGameManager().setModule(new TeamModule());
    }

    @Test
    void theBannerOpensTheTeamMenuWhereClicksJoinMoveAndLeave() {
        CraftPlayer player = server.join("Red", false);
        ParticipantPlayer participant = api.getGameManager().getParticipantManager().getParticipant(player);
        List<MultiTeam> teams = api.getGameManager().getTeamManager().getTeams();
        assertEquals(Material.BANNER, player.getInventory().getItem(0).getType());
        server.use(player, 0);
        Inventory menu = player.getOpenInventory().getTopInventory();
        assertEquals("§3Selection Team", menu.getTitle());
        // Slot i of the menu shows team i of getTeams(), so the menu keeps the team manager's
        // order.
        for (int slot = 0; slot < teams.size(); slot++) {
            assertEquals(teams.get(slot).getFullName(), menu.getItem(slot).getItemMeta().getDisplayName());
        }

        // The lore is read again from the open inventory after each click, so these asserts need
        // the menu the player sees to reflect the change: a "§e" line, then one "- name" line per
        // member in the team's colour.
        server.click(player, 0, ClickType.LEFT);
        assertTrue(teams.get(0).hasMember(participant));
        assertEquals(Arrays.asList("§e", "§c- Red"), player.getOpenInventory().getTopInventory().getItem(0).getItemMeta().getLore());
        // Clicking another team while in one moves the player: team 0 loses him without any
        // separate leave click.
        server.click(player, 1, ClickType.LEFT);
        assertFalse(teams.get(0).hasMember(participant));
        assertTrue(teams.get(1).hasMember(participant));
        assertEquals(Arrays.asList("§e", "§b- Red"), player.getOpenInventory().getTopInventory().getItem(1).getItemMeta().getLore());
        // Clicking the slot of his own team leaves it, so he has no team and the lore falls back
        // to the lone "§e" line.
        server.click(player, 1, ClickType.LEFT);
        assertNull(api.getGameManager().getTeamManager().getPlayerTeam(participant));
        assertEquals(Arrays.asList("§e"), player.getOpenInventory().getTopInventory().getItem(1).getItemMeta().getLore());
    }

    @Test
    void theModuleTagPrefixesMessages() {
        CraftPlayer player = server.join("Reader", false);
        api.broadcast("§ahello");
        api.sendMessage(player, "§ahi");
        List<String> messages = player.getMessages();
        // Only the last two messages are compared, so anything sent earlier, such as on joining,
        // does not matter. Both paths add the bracketed tag and a space.
        assertEquals(Arrays.asList("§8[§6Team§8] §ahello", "§8[§6Team§8] §ahi"), messages.subList(messages.size() - 2, messages.size()));
        // format() puts the bracketed tag straight before the text, with no space.
        assertEquals("§8[§6Team§8]§ax", new MessageBuilder("§ax").format());
    }
}
