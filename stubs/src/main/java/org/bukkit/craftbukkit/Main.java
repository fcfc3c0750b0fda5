// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

// Console server: java -cp <stubs jar> org.bukkit.craftbukkit.Main [root folder]. Loads root/plugins/*.jar,
// then runs one command per line from stdin (each echoed as "> command"); what players receive is printed as it arrives.
public final class Main {

    private static final String USAGE = "commands: join <name> [op], quit <name>, use <name> <hotbar slot>,"
            + " click <name> <slot> [left|right|shift_left|shift_right], put <name> <slot> <material> [amount], close <name>,"
            + " set <x> <y> <z> <material>, break <name> <x> <y> <z>, damage <name> <amount> [attacker], kill <name> [killer],"
            + " tick <n>, show <name>, stop";

    private Main() {
    }

    /**
     * Unlike CraftBukkit's Main, which parses command-line options such as the plugins and world
     * folders with jopt-simple and then starts the networked server, this one reads only an
     * optional root folder from its first argument and ignores any further arguments.
     */
    public static void main(String[] args) throws IOException {
        CraftServer server = new CraftServer(new File(args.length > 0 ? args[0] : "."));
        PlayerConnection.echo = System.out;
        server.loadPlugins();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!server.isStopped() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                run(server, line.split("\\s+"));
            } catch (ArrayIndexOutOfBoundsException e) {
                System.out.println("error: missing argument; " + USAGE);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        server.shutdown();
        System.out.println("server stopped");
        // A plug-in's own threads would keep the JVM alive.
        System.exit(0);
    }

    private static void run(CraftServer server, String[] a) {
        String command = a[0].toLowerCase(Locale.ROOT);
        if (command.equals("join")) {
            server.join(a[1], a.length > 2 && a[2].equalsIgnoreCase("op"));
        } else if (command.equals("quit")) {
            server.quit(player(server, a[1]));
        } else if (command.equals("use")) {
            server.use(player(server, a[1]), Integer.parseInt(a[2]));
        } else if (command.equals("click")) {
            ClickType click = a.length > 3 ? ClickType.valueOf(a[3].toUpperCase(Locale.ROOT)) : ClickType.LEFT;
            server.click(openInventoryOf(server, a[1]), Integer.parseInt(a[2]), click);
        } else if (command.equals("put")) {
            ItemStack item = new ItemStack(material(a[3]), a.length > 4 ? Integer.parseInt(a[4]) : 1);
            server.put(openInventoryOf(server, a[1]), Integer.parseInt(a[2]), item);
        } else if (command.equals("close")) {
            server.close(player(server, a[1]));
        } else if (command.equals("set")) {
            server.getWorlds().get(0).getBlockAt(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]))
                    .setType(material(a[4]));
        } else if (command.equals("break")) {
            server.breakBlock(player(server, a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
        } else if (command.equals("damage")) {
            CraftPlayer player = player(server, a[1]);
            server.damage(player, Double.parseDouble(a[2]), a.length > 3 ? player(server, a[3]) : null);
            System.out.println(player.getName() + ": health " + player.getHealth() + "/" + player.getMaxHealth());
        } else if (command.equals("kill")) {
            server.kill(player(server, a[1]), a.length > 2 ? player(server, a[2]) : null);
        } else if (command.equals("tick")) {
            server.tick(Integer.parseInt(a[1]));
        } else if (command.equals("show")) {
            show(player(server, a[1]));
        } else if (command.equals("stop")) {
            server.shutdown();
        } else {
            System.out.println("unknown command; " + USAGE);
        }
    }

    private static CraftPlayer player(CraftServer server, String name) {
        CraftPlayer player = server.getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private static CraftPlayer openInventoryOf(CraftServer server, String name) {
        CraftPlayer player = player(server, name);
        if (player.getOpenInventory() == null) {
            throw new IllegalStateException(name + " has no inventory open");
        }
        return player;
    }

    private static Material material(String name) {
        try {
            return Material.valueOf(name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("unknown material " + name);
        }
    }

    private static void show(CraftPlayer p) {
        System.out.println(p.getName() + (p.isOp() ? " (op)" : "") + ": " + p.getGameMode()
                + ", health " + p.getHealth() + "/" + p.getMaxHealth() + ", food " + p.getFoodLevel() + ", level " + p.getLevel()
                + ", at " + p.getWorld().getName() + " " + p.getLocation().getX() + " " + p.getLocation().getY() + " " + p.getLocation().getZ());
        InventoryView view = p.getOpenInventory();
        if (view == null) {
            System.out.println("open inventory: none");
        } else {
            System.out.println("open inventory: " + view.getTopInventory().getTitle());
            slots(view.getTopInventory());
        }
        List<String> sidebar = p.getSidebar();
        System.out.println("sidebar:" + (sidebar.isEmpty() ? " none" : ""));
        for (String line : sidebar) {
            System.out.println("  " + line);
        }
        PlayerInventory inventory = p.getInventory();
        System.out.println("inventory:");
        slots(inventory);
        ItemStack[] armour = {inventory.getHelmet(), inventory.getChestplate(), inventory.getLeggings(), inventory.getBoots()};
        String[] names = {"helmet", "chestplate", "leggings", "boots"};
        for (int i = 0; i < 4; i++) {
            if (armour[i] != null) {
                System.out.println("  " + names[i] + ": " + describe(armour[i]));
            }
        }
    }

    private static void slots(Inventory inventory) {
        for (int i = 0; i < inventory.getSize(); i++) {
            ItemStack item = inventory.getItem(i);
            if (item != null && item.getType() != Material.AIR) {
                System.out.println("  " + i + ": " + describe(item));
            }
        }
    }

    private static String describe(ItemStack item) {
        StringBuilder text = new StringBuilder(item.getType().name()).append(" x").append(item.getAmount());
        if (item.getDurability() != 0) {
            text.append(" data ").append(item.getDurability());
        }
        Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>(item.getEnchantments());
        if (item.hasItemMeta()) {
            ItemMeta meta = item.getItemMeta();
            if (meta.getDisplayName() != null) {
                text.append(" \"").append(meta.getDisplayName()).append('"');
            }
            if (meta.getLore() != null && !meta.getLore().isEmpty()) {
                text.append(" lore ").append(meta.getLore());
            }
            enchants.putAll(meta.getEnchants());
            if (meta instanceof EnchantmentStorageMeta) {
                enchants.putAll(((EnchantmentStorageMeta) meta).getStoredEnchants());
            }
        }
        if (!enchants.isEmpty()) {
            text.append(" enchants");
            for (Map.Entry<Enchantment, Integer> enchant : enchants.entrySet()) {
                text.append(' ').append(enchant.getKey().getName()).append(' ').append(enchant.getValue());
            }
        }
        return text.toString();
    }
}
