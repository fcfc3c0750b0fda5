/*
 * Starts a game from the host's compass menu and checks what happens when players die. A killer's
 * kill is announced and counted, and any dead player becomes a spectator. A death listener can
 * replace the message and keep the victim's inventory and level. startFinish then announces the
 * winners, switches to FINISH, shows the end board to every player and stops the server after a
 * fixed number of ticks.
 */
package fr.lorlaria.uhcapi;

import fr.lorlaria.uhcapi.event.player.GamePlayerDeathEvent;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.manager.ParticipantManager;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DeathAndFinishTest extends PluginServer {

    @Test
    void deathsAreAnnouncedAndCountedThenTheFinishStopsTheServer() {
        // The listener acts only when there is a killer. Victim's vanilla slain message is
        // replaced, while Faller's fall death keeps its own "Faller died" text, which the host is
        // expected to receive.
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onDeath(GamePlayerDeathEvent event) {
                if (event.getKiller() != null) {
                    event.getEvent().setDeathMessage("§cVictim is out");
                    event.getEvent().setKeepInventory(true);
                    event.getEvent().setKeepLevel(true);
                }
            }
        }, api);
        CraftPlayer host = server.join("Host", true);
        CraftPlayer killer = server.join("Killer", false);
        CraftPlayer victim = server.join("Victim", false);
        CraftPlayer faller = server.join("Faller", false);
        // The host uses the compass in hotbar slot 4 and left-clicks slot 49 of the menu. The 222
        // ticks that follow are expected to carry the start sequence through to PLAYING.
        server.use(host, 4);
        server.click(host, 49, ClickType.LEFT);
        server.tick(222);
        assertEquals(GameState.PLAYING, api.getGameManager().getState());

        victim.getInventory().setItem(0, new ItemStack(Material.DIAMOND));
        victim.setLevel(5);
        server.kill(victim, killer);
        server.kill(faller, null);
        ParticipantManager participants = api.getGameManager().getParticipantManager();
        // The host gets the plugin's prefixed announcement and also the event's death message, for
        // the kill and for the killer-less death alike.
        assertTrue(host.getMessages().containsAll(Arrays.asList("§8[default§8] §aKiller à tué Victim", "§cVictim is out", "§8[default§8] §aFaller est mort", "Faller died")));
        assertFalse(host.getMessages().contains("Victim was slain by Killer"));
        // The diamond and level 5 survive the death only because the listener turned on
        // keepInventory and keepLevel.
        assertEquals(Material.DIAMOND, victim.getInventory().getItem(0).getType());
        assertEquals(5, victim.getLevel());
        assertEquals(1, participants.getParticipant(killer).getGamePlayer().getKills());
        assertTrue(participants.getParticipant(victim).isSpectator());
        assertTrue(participants.getParticipant(faller).isSpectator());
        assertTrue(participants.getParticipant(killer).isPlaying());

        // Winners are named in list order, each followed by a space, which gives "Bravo à Killer
        // Host " with a trailing space.
        api.getGameManager().startFinish(Arrays.asList(killer, host));
        server.tick(1);
        assertTrue(victim.getMessages().contains("§8[default§8] Bravo à Killer Host "));
        assertEquals(GameState.FINISH, api.getGameManager().getState());
        for (CraftPlayer player : Arrays.asList(host, killer, victim, faller)) {
            // Colour codes are two characters ("§" plus one), so removing "§." leaves plain text
            // whose lines can be matched across the newline.
            assertTrue(String.join("\n", player.getSidebar()).replaceAll("§.", "").contains("Fin de partie ! \nVictoire"));
        }
        // Counting the tick after startFinish, 1 + 1199 ticks leave the server running and exactly
        // one more stops it.
        server.tick(1199);
        assertFalse(server.isStopped());
        server.tick(1);
        assertTrue(server.isStopped());
    }
}
