package fr.lorlaria.uhcapi.game.plate;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;

public class SquarePlate implements Plate {

    private final Location center;
    private final int radius;
    private final Material material;
    private final int data;

    /**
     * Define a square plate
     *
     * @param center   {@link Location} center of the plate
     * @param radius   blocks from the center to the edge
     * @param material {@link Material} of the plate
     * @param data     data of the material (the colour of stained glass)
     */
    public SquarePlate(Location center, int radius, Material material, int data) {
        this.center = center;
        this.radius = radius;
        this.material = material;
        this.data = data;
    }

    @Override
    public void build() {
        fill(this.material, this.data);
    }

    @Override
    public void destroy() {
        fill(Material.AIR, 0);
    }

    @Override
    public Location getTeleportLocation() {
        return new Location(this.center.getWorld(), this.center.getBlockX() + 0.5, this.center.getBlockY() + 1, this.center.getBlockZ() + 0.5);
    }

    private void fill(Material type, int typeData) {
        for (int x = -this.radius; x <= this.radius; x++) {
            for (int z = -this.radius; z <= this.radius; z++) {
                Block block = this.center.getWorld().getBlockAt(this.center.getBlockX() + x, this.center.getBlockY(), this.center.getBlockZ() + z);
                block.setType(type);
                block.setData((byte) typeData);
            }
        }
    }
}
