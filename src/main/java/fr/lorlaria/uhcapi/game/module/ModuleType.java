/*
 * Game modes, each with a display name and a team flag; DEFAULT, shown as "ERROR", is the only one
 * without teams, and PlayerListener checks this flag before giving out the team item.
 */
package fr.lorlaria.uhcapi.game.module;

public enum ModuleType {

    DEFAULT("ERROR", false),
    CLASSIC("UHC", true),
    JUJUTSU("Jujutsu-Kaisen", true),
    TOKYO_GHOUL("Tokyo-Ghoul", true)

    ;

    private final String name;
    private final boolean hasTeam;

    ModuleType(String name, boolean hasTeam) {
        this.name = name;
        this.hasTeam = hasTeam;
    }

    public String getName() {
        return name;
    }

    public boolean isHasTeam() {
        return hasTeam;
    }
}
