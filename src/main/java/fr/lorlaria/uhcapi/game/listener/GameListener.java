package fr.lorlaria.uhcapi.game.listener;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;
import fr.lorlaria.uhcapi.utils.VirtualItem;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class GameListener implements Listener {
    private UltraHardcoreAPI api;

    public GameListener(UltraHardcoreAPI api) {
        this.api = api;
    }

    @EventHandler
    public void onDrop(BlockBreakEvent blockBreakEvent) {
        if (blockBreakEvent.isCancelled()) {
            return;
        }

        if (blockBreakEvent.getBlock().getType() == Material.GRAVEL) {
            giveDrop(api.getGameManager().getGameConfiguration().getDropSilex(), blockBreakEvent.getBlock(), Material.FLINT);
        } else if (blockBreakEvent.getBlock().getType() == Material.LEAVES || blockBreakEvent.getBlock().getType() == Material.LEAVES_2) {
            giveDrop(api.getGameManager().getGameConfiguration().getDropApple(), blockBreakEvent.getBlock(), Material.APPLE);
        }
    }

    public void giveDrop(int drop, Block block, Material material) {
        int numberDrop = 0;
        if (drop > 100) {
            numberDrop = drop / 100;
            drop -= 100 * numberDrop;
        }
        Random random = new Random();
        int randomNumber = random.nextInt(100) + 1;
        if (randomNumber < drop) {
            numberDrop++;
        }
        if (numberDrop > 0) {
            block.setType(Material.AIR);
            block.getWorld().dropItemNaturally(block.getLocation(), new VirtualItem(material, numberDrop));
        }

    }
}
