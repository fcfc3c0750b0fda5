/*
 * Turns every successful smelt into a furnace explosion. The furnace is blown up and removed and
 * the smelt is cancelled. The result item is dropped with experience equal to the source stack
 * size.
 */
package fr.lorlaria.uhcapi.game.scenario.list;

import fr.lorlaria.uhcapi.game.scenario.AbstractScenario;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Furnace;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.inventory.ItemStack;

public class OverCookedScenario extends AbstractScenario {

    @EventHandler(ignoreCancelled = true)
    public void onFurnaceSmelt(FurnaceSmeltEvent ev) {
        final Furnace furnace = (Furnace) ev.getBlock().getState();
        // Offsets to the block centre; the clone leaves the furnace's own location untouched.
        final Location loc = furnace.getLocation().clone().add(.5d, .5d, .5d);
        // Whole source stack size, so a stack of 8 ore yields 8 results and 8 experience.
        final int amount = ev.getSource().getAmount();

        // Explode !
        furnace.getWorld().createExplosion(loc.getX(), loc.getY(), loc.getZ(), 4f, false, true);

        // Get rid of furnace.
        furnace.setType(Material.AIR);
        // A forced update writes air to the world even though the state was captured as a furnace.
        furnace.update(true);
        ev.setCancelled(true);

        // Get the dropped item
        furnace.getWorld().dropItemNaturally(loc, new ItemStack(ev.getResult().getType(), amount));

        // Spawn experience xp
        final ExperienceOrb experienceOrb = furnace.getWorld().spawn(loc, ExperienceOrb.class);
        experienceOrb.setExperience(amount);
    }
}
