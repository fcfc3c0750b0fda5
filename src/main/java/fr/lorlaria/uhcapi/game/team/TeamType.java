/*
 * A fixed set of four team symbols, each paired with one banner pattern; getTeamType maps a symbol
 * back to its constant. The setters change the shared enum constant, so a change is seen by every
 * user of that constant.
 */
package fr.lorlaria.uhcapi.game.team;

import java.util.Collections;
import java.util.List;

import org.bukkit.block.banner.PatternType;

public enum TeamType {

    /**
     * Collections.singletonList is immutable, so the pattern list cannot be edited in place;
     * replace it through setPatterns instead.
     */
    TEAM_1("☼",
            Collections.singletonList(PatternType.CREEPER)
    ),

    TEAM_2("▲",
            Collections.singletonList(PatternType.SKULL)
    ),

    TEAM_3("✚",
            Collections.singletonList(PatternType.CIRCLE_MIDDLE)
    ),

    TEAM_4("❆",
            Collections.singletonList(PatternType.STRIPE_CENTER)
    );

    private String code;
    private List<PatternType> patterns;

    TeamType(String code, List<PatternType> patterns) {
        this.code = code;
        this.patterns = patterns;
    }

    /**
     * Compares each constant's code with equals, so getTeamType("▲") returns TEAM_2, while an
     * unknown or null code returns null.
     */
    public static TeamType getTeamType(String code) {
        for (TeamType teamType : values()) {
            if (teamType.getCode().equals(code)) {
                return teamType;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<PatternType> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<PatternType> patterns) {
        this.patterns = patterns;
    }
}
