// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package org.bukkit.craftbukkit.v1_8_R3.util;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;

public final class CraftChatMessage {
    private CraftChatMessage() {
    }

    // Always one component (FastBoard reads element 0 of fromString("")).
    public static IChatBaseComponent[] fromString(String message) {
        return new IChatBaseComponent[] { new ChatComponentText(message == null ? "" : message) };
    }
}
