/*
 * A structure that can be built and removed, and that reports where players are teleported.
 */
package fr.lorlaria.uhcapi.game.plate;

import org.bukkit.Location;

public interface Plate {

    void build();

    void destroy();

    Location getTeleportLocation();

}
