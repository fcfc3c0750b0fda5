/*
 * Enforces the game state and configuration on Bukkit events. It blocks player damage while
 * waiting or when invincibility is on, and blocks player-on-player damage, projectiles included,
 * when PVP is off. While waiting, hunger and block edits are stopped; while playing, banned item
 * types cannot be crafted or right-click used. Horse mounting and nether or end portal creation
 * follow their configuration flags. While teleporting, a player who falls to y 140 or lower is put
 * back at y 155 above their team's plate. Every handler reads live state through the shared api,
 * so configuration changes apply from the next event.
 */
package fr.lorlaria.uhcapi.game.listener;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.game.GameState;
import fr.lorlaria.uhcapi.game.plate.Plate;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.event.world.PortalCreateEvent;
import org.bukkit.inventory.ItemStack;

// The protections run first (LOWEST), so that the scenarios ignore what they cancel
public class CancelledListener implements Listener {
    private final UltraHardcoreAPI api;

    public CancelledListener(UltraHardcoreAPI api) {
        this.api = api;
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onDamage(EntityDamageEvent event) {
        if (event.getEntityType() != EntityType.PLAYER) {
            return;
        }
        // Covers every damage cause for a player, such as falls, fire and mobs, not only attacks.
        if (api.getGameManager().isState(GameState.WAITING) || api.getGameManager().getGameConfiguration().isInvinsible()) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onDamage(EntityDamageByEntityEvent event) {
        // For a projectile, the shooter counts as the damager, so a bow shot between players is
        // also blocked when PVP is off. A shooter that is not a player lets the damage through.
        Object damager = event.getDamager() instanceof Projectile ? ((Projectile) event.getDamager()).getShooter() : event.getDamager();
        if (!(event.getEntity() instanceof Player) || !(damager instanceof Player)) {
            return;
        }
        if (!api.getGameManager().getGameConfiguration().isPvp()) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onFoodChange(FoodLevelChangeEvent event) {
        // While waiting, the hunger change is cancelled, so food does not drop.
        if (api.getGameManager().isState(GameState.WAITING)) {
            event.setFoodLevel(20);
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        // Runs at default priority, not LOWEST. The lookup chain expects the mover to be a
        // participant in a team with a plate. The new location keeps the plate's x and z but has
        // no yaw or pitch.
        if (event.getTo().getY() <= 140 && api.getGameManager().isState(GameState.TELEPORTING)) {
            Plate plate = api.getGameManager().getTeamManager().getPlayerTeam(api.getGameManager().getParticipantManager().getParticipant(event.getPlayer())).getPlate();
            event.getPlayer().teleport(new Location(event.getPlayer().getWorld(), plate.getTeleportLocation().getX(), 155, plate.getTeleportLocation().getZ()));
        }
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onBreak(BlockBreakEvent event) {
        // Writes the flag outright: true while waiting, false otherwise. Because it runs first,
        // later handlers can still cancel.
        event.setCancelled(api.getGameManager().isState(GameState.WAITING));
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlace(BlockPlaceEvent event) {
        event.setCancelled(api.getGameManager().isState(GameState.WAITING));
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onCraft(CraftItemEvent event) {
        if (isBanned(event.getInventory().getResult())) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onUse(PlayerInteractEvent event) {
        // Only right clicks in air or on a block are checked, so a banned item can still be
        // left-clicked.
        if ((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) && isBanned(event.getItem())) {
            event.setCancelled(true);
        }
    }

    /**
     * Whether the game is playing and this item is of a type put in the item ban menu
     */
    private boolean isBanned(ItemStack item) {
        if (item == null || !api.getGameManager().isState(GameState.PLAYING)) {
            return false;
        }
        for (ItemStack banned : api.getGameManager().getGameConfiguration().getItemBan()) {
            // Matching is by material only, so one banned stack bans every stack of that type
            // whatever its amount or meta. Null entries in the ban list are skipped.
            if (banned != null && banned.getType() == item.getType()) {
                return true;
            }
        }
        return false;
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onMount(VehicleEnterEvent event) {
        // Only horses are checked; other vehicles such as boats and minecarts stay usable.
        if (event.getVehicle().getType() == EntityType.HORSE && !api.getGameManager().getGameConfiguration().isHorse()) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPortal(PortalCreateEvent portalCreateEvent) {
        //get first block of blocks of portal
        boolean netherPortal = portalCreateEvent.getBlocks().stream().findFirst().get().getType() == Material.OBSIDIAN;
        // Both flags read the first block of the portal's block list. An obsidian block marks a
        // nether portal and an end portal block marks an end portal; any other type cancels
        // nothing. An empty list makes get throw.
        boolean endPortal = portalCreateEvent.getBlocks().stream().findFirst().get().getType() == Material.ENDER_PORTAL;
        // && binds tighter than ||: the portal is cancelled when it is a nether portal with the
        // nether off, or an end portal with the end off.
        portalCreateEvent.setCancelled(netherPortal && !api.getGameManager().getGameConfiguration().isNether() || endPortal && !api.getGameManager().getGameConfiguration().isEnd());
    }

}
