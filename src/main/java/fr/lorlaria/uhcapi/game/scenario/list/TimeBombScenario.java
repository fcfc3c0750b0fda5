/*
 * Replaces a dying player's item drops with a two-chest bomb at the death spot. The drops go into
 * a chest and an invisible armor stand's name counts down each second. At zero the chest is
 * emptied, an explosion is created and both chest blocks are cleared. On the next run the stand is
 * removed and the task stops.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;

public class TimeBombScenario extends AbstractScenario {

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        setupTimeBomb(event.getEntity(), event.getDrops().toArray(new ItemStack[0]));
        // Clearing after copying keeps the items from also dropping on the ground, so they exist
        // only in the chest.
        event.getDrops().clear();
    }

    private void setupTimeBomb(Player p, ItemStack[] drops) {
        final Location loc = p.getLocation().clone();
        final Block block = loc.getBlock();
        // add mutates loc, so from here loc points one block along +Z from the death spot; block
        // was captured before the move.
        final Block otherBlock = loc.add(0, 0, 1).getBlock();

        block.setType(Material.CHEST);
        otherBlock.setType(Material.CHEST);

        // Read from the second placed block, because loc was moved by the add above.
        final Chest chest = (Chest) loc.getBlock().getState();
        chest.getInventory().addItem(drops);

        chest.setMetadata("nobreak", new FixedMetadataValue(api, "nobreak"));

        final ArmorStand stand = (ArmorStand) chest.getWorld().spawnEntity(
         new Location(chest.getWorld(), chest.getX() + 0.5, chest.getY() + 1, chest.getZ() + 0.5),
         EntityType.ARMOR_STAND);

        stand.setCustomNameVisible(true);
        stand.setVisible(false);
        stand.setGravity(false);
        stand.setSmall(true);

        new BukkitRunnable() {
            // Seconds left: runs at 10 down to 1 update the label, 0 explodes eleven seconds after
            // death, and the run after that removes the stand.
            int time = 10;
            @Override
            public void run() {
                if(time > 0) {
                    stand.setCustomName("§6Explosion dans §l"+ time + " §6seconde" + (time > 1 ? "s" : ""));
                } else if (time == 0) {

                    stand.setCustomName("§c§lBOOM !");

                    // Emptying the chest first leaves the explosion no contents to spill, so the
                    // items are destroyed.
                    if(chest.getBlock().getType() == Material.CHEST) {
                        chest.getInventory().clear();
                        chest.update();
                    }

                    chest.getLocation().getWorld().createExplosion(chest.getLocation(), 5);
                    // Both halves are set to air after the blast, covering any part the explosion
                    // left standing.
                    block.setType(Material.AIR);
                    otherBlock.setType(Material.AIR);

                } else {
                    stand.remove();
                    cancel();
                }
                time--;
            }
        }.runTaskTimer(api, 20L, 20L);
        // Writes this captured chest state back to its block, forced.
        chest.update(true);
    }
}
