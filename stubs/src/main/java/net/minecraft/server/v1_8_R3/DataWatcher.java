// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public DataWatcher() {
    }

    /**
     * Takes any index here, while the real watch fails on one never added.
     */
    public void watch(int index, Object value) {
        values.put(index, value);
    }

    public Object get(int index) {
        return values.get(index);
    }
}
