// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardTeam;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.WorldSettings;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftPlayerInventory;
import org.bukkit.craftbukkit.v1_8_R3.util.CraftChatMessage;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

// Position, yaw/pitch, experience and game mode live in the NMS handle; the rest here.
public class CraftPlayer extends CraftLivingEntity implements Player {

    private final EntityPlayer handle;
    private boolean op;
    private boolean online;
    private int foodLevel = 20;
    private boolean allowFlight;
    private boolean flying;
    private final CraftPlayerInventory inventory = new CraftPlayerInventory();
    private InventoryView openView;

    public CraftPlayer(CraftWorld world, EntityPlayer handle) {
        super(world, null, handle.getProfile().getId(), EntityType.PLAYER);
        this.handle = handle;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    public String getName() {
        return handle.getProfile().getName();
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean isOnline() {
        return online;
    }

    // Going offline drops the open inventory without any event (the server fires the quit event before).
    public void setOnline(boolean online) {
        this.online = online;
        if (!online) {
            openView = null;
        }
    }

    public void sendMessage(String message) {
        // Only the first component of the split message is sent; the real server sends every one.
        handle.playerConnection.sendPacket(new PacketPlayOutChat(CraftChatMessage.fromString(message)[0], (byte) 0));
    }

    // Location.

    @Override
    public Location getLocation() {
        return new Location(world, handle.locX, handle.locY, handle.locZ, handle.yaw, handle.pitch);
    }

    // As the real server, a teleport closes an open inventory.
    @Override
    public boolean teleport(Location location) {
        if (openView != null) {
            closeInventory();
        }
        if (location.getWorld() != null) {
            world = (CraftWorld) location.getWorld();
        }
        handle.locX = location.getX();
        handle.locY = location.getY();
        handle.locZ = location.getZ();
        handle.yaw = location.getYaw();
        handle.pitch = location.getPitch();
        // Always true and no PlayerTeleportEvent is fired, where the real server fires one and
        // gives false if it is cancelled.
        return true;
    }

    // Game mode and flight.

    public GameMode getGameMode() {
        WorldSettings.EnumGamemode mode = handle.playerInteractManager.gamemode;
        return mode == null || mode == WorldSettings.EnumGamemode.NOT_SET ? GameMode.SURVIVAL : GameMode.valueOf(mode.name());
    }

    // As the real server: creative and spectator may fly (a spectator always flies), the others may not.
    public void setGameMode(GameMode mode) {
        // No PlayerGameModeChangeEvent is fired and a call with the current mode still resets
        // flight, unlike the real server, which then does nothing.
        handle.playerInteractManager.gamemode = WorldSettings.EnumGamemode.valueOf(mode.name());
        allowFlight = mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR;
        flying = mode == GameMode.SPECTATOR;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
        if (!allowFlight) {
            flying = false;
        }
    }

    public void setFlying(boolean flying) {
        if (flying && !allowFlight) {
            throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        }
        this.flying = flying;
    }

    // Experience and food.

    public void setTotalExperience(int exp) {
        handle.expTotal = exp;
    }

    public void setExp(float exp) {
        handle.exp = exp;
    }

    public int getLevel() {
        return handle.expLevel;
    }

    public void setLevel(int level) {
        handle.expLevel = level;
    }

    // Adds experience points, levelling up as the 1.8 server does.
    public void giveExp(int amount) {
        handle.expTotal += amount;
        handle.exp += (float) amount / expToLevel();
        while (handle.exp >= 1.0F) {
            handle.exp = (handle.exp - 1.0F) * expToLevel();
            handle.expLevel++;
            handle.exp /= expToLevel();
        }
    }

    private int expToLevel() {
        int level = handle.expLevel;
        return level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    // Health: damage goes through the server (events, death).

    @Override
    public void damage(double amount) {
        world.getServer().damage(this, amount, null);
    }

    // Back at the given spawn after a death: full health and food, no fire nor effects, no killer.
    public void respawn(Location spawn) {
        setRawHealth(getMaxHealth());
        foodLevel = 20;
        setFireTicks(0);
        clearPotionEffects();
        setKiller(null);
        teleport(spawn);
    }

    // Inventories.

    public PlayerInventory getInventory() {
        return inventory;
    }

    // The stand-in's players keep the first hotbar slot in hand, where the real server starts them.
    public ItemStack getItemInHand() {
        return inventory.getItem(0);
    }

    public void updateInventory() {
        // Nothing to resend: there is no client.
    }

    // As the real server: an inventory already open is closed first (with its close event).
    public InventoryView openInventory(Inventory inventory) {
        if (openView != null) {
            world.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, openView.getTopInventory()));
        }
        // No InventoryOpenEvent is fired here, which the real server does before opening.
        openView = new InventoryView(inventory, this);
        return openView;
    }

    public InventoryView getOpenInventory() {
        // Null when nothing is open; the real server then returns the player's own crafting view.
        return openView;
    }

    public void closeInventory() {
        InventoryView view = openView;
        if (view == null) {
            return;
        }
        world.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, view.getTopInventory()));
        if (openView == view) {
            openView = null;
        }
    }

    // Read-back of what the client received.

    private List<Packet<?>> packets() {
        return new ArrayList<Packet<?>>(handle.playerConnection.packets);
    }

    // Text of every chat message (chat packets of type 0).
    public List<String> getMessages() {
        return chats((byte) 0);
    }

    // Text of every action bar (chat packets of type 2).
    public List<String> getActionBars() {
        return chats((byte) 2);
    }

    private List<String> chats(byte type) {
        List<String> texts = new ArrayList<String>();
        for (Packet<?> packet : packets()) {
            if (packet instanceof PacketPlayOutChat && ((PacketPlayOutChat) packet).type == type) {
                texts.add(((PacketPlayOutChat) packet).message.getText());
            }
        }
        return texts;
    }

    // Text of every title (title packets with action TITLE).
    public List<String> getTitles() {
        List<String> texts = new ArrayList<String>();
        for (Packet<?> packet : packets()) {
            if (packet instanceof PacketPlayOutTitle && ((PacketPlayOutTitle) packet).action == PacketPlayOutTitle.EnumTitleAction.TITLE) {
                texts.add(((PacketPlayOutTitle) packet).text.getText());
            }
        }
        return texts;
    }

    // The sidebar as the client would show it, rebuilt from the scoreboard packets received:
    // its title, then one line per score from highest to lowest, each the prefix + suffix of the team "<objective>:<score>".
    public List<String> getSidebar() {
        Map<String, String> titles = new HashMap<String, String>();
        Map<String, Map<String, Integer>> scores = new HashMap<String, Map<String, Integer>>();
        Map<String, String> teams = new HashMap<String, String>();
        String shown = null;
        for (Packet<?> packet : packets()) {
            if (packet instanceof PacketPlayOutScoreboardObjective) {
                PacketPlayOutScoreboardObjective objective = (PacketPlayOutScoreboardObjective) packet;
                if (objective.d == 1) {
                    titles.remove(objective.a);
                    scores.remove(objective.a);
                } else {
                    titles.put(objective.a, objective.b);
                    if (shown == null) {
                        shown = objective.a;
                    }
                }
            } else if (packet instanceof PacketPlayOutScoreboardDisplayObjective) {
                PacketPlayOutScoreboardDisplayObjective display = (PacketPlayOutScoreboardDisplayObjective) packet;
                if (display.a == 1) {
                    shown = display.b;
                }
            } else if (packet instanceof PacketPlayOutScoreboardScore) {
                PacketPlayOutScoreboardScore score = (PacketPlayOutScoreboardScore) packet;
                if (score.d == PacketPlayOutScoreboardScore.EnumScoreboardAction.REMOVE) {
                    for (Map.Entry<String, Map<String, Integer>> entry : scores.entrySet()) {
                        if (score.b == null || score.b.isEmpty() || score.b.equals(entry.getKey())) {
                            entry.getValue().remove(score.a);
                        }
                    }
                } else {
                    if (!scores.containsKey(score.b)) {
                        scores.put(score.b, new HashMap<String, Integer>());
                    }
                    scores.get(score.b).put(score.a, score.c);
                }
            } else if (packet instanceof PacketPlayOutScoreboardTeam) {
                PacketPlayOutScoreboardTeam team = (PacketPlayOutScoreboardTeam) packet;
                if (team.h == 1) {
                    teams.remove(team.a);
                } else if (team.h == 0 || team.h == 2) {
                    teams.put(team.a, (team.c == null ? "" : team.c) + (team.d == null ? "" : team.d));
                }
            }
        }
        List<String> sidebar = new ArrayList<String>();
        if (shown == null || !titles.containsKey(shown)) {
            return sidebar;
        }
        sidebar.add(titles.get(shown));
        List<Integer> values = new ArrayList<Integer>();
        if (scores.containsKey(shown)) {
            values.addAll(scores.get(shown).values());
        }
        Collections.sort(values, Collections.<Integer>reverseOrder());
        for (int value : values) {
            String line = teams.get(shown + ":" + value);
            if (line == null) {
                for (Map.Entry<String, String> team : teams.entrySet()) {
                    if (team.getKey().endsWith(":" + value)) {
                        line = team.getValue();
                    }
                }
            }
            sidebar.add(line == null ? "" : line);
        }
        return sidebar;
    }

    @Override
    public String toString() {
        return "CraftPlayer{name=" + getName() + "}";
    }
}
