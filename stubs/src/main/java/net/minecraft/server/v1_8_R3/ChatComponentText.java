// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

public class ChatComponentText implements IChatBaseComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * Bare text here, while the real toString adds debug detail.
     */
    @Override
    public String toString() {
        return text;
    }
}
