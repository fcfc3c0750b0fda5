/*
 * Prefixes a message with the current game module's tag, read once when the builder is created.
 */
package fr.lorlaria.uhcapi.utils;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;

public class MessageBuilder {

    private final String message;
    private final TagBuilder tag;

    public MessageBuilder(String message) {
        this.message = message;
        this.tag = UltraHardcoreAPI.getInstance().getGameManager().getModule().getTag();
    }

    /**
     * With no tag or tag name only the message is returned; no space is added, so tag UHC and
     * message Hi give [UHC]Hi.
     */
    public String format() {
        return (tag != null ? (tag.getName() != null ? tag.build() : "" ) : "") + message;
    }

}
