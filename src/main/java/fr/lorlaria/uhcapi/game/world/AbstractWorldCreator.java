/*
 * Builds a Bukkit world from a stored name plus three settings that subclasses supply: whether
 * structures generate, the world type and the environment. create applies all three to a
 * WorldCreator, which loads the named world or creates it.
 */
package fr.lorlaria.uhcapi.game.world;

import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;

public abstract class AbstractWorldCreator {

    private String name;

    public AbstractWorldCreator(String name) {
        this.name = name;
    }

    public abstract boolean generateStructures();

    public abstract WorldType getWorldType();

    public abstract World.Environment getEnvironnement();

    public World create() {
        WorldCreator worldCreator = new WorldCreator(name);
        worldCreator.generateStructures(this.generateStructures());
        worldCreator.type(this.getWorldType());
        worldCreator.environment(this.getEnvironnement());
        return worldCreator.createWorld();
    }

    public String getName() {
        return name;
    }

    /**
     * A new name only affects later create calls.
     */
    public void setName(String name) {
        this.name = name;
    }
}
