// Stand-in for the Minecraft 1.8.8 server (not the real one): only what UltraHardcoreAPI and FastBoard call.
package com.mojang.authlib.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// A small multimap: several properties may share one key.
public class PropertyMap {
    private final Map<String, List<Property>> entries = new LinkedHashMap<String, List<Property>>();

    public PropertyMap() {
    }

    /**
     * Returns a copy, so adding to the result leaves the map unchanged, unlike the Guava multimap
     * view the real class gives.
     */
    public Collection<Property> get(String key) {
        List<Property> list = entries.get(key);
        return list == null ? new ArrayList<Property>() : new ArrayList<Property>(list);
    }

    public boolean put(String key, Property property) {
        List<Property> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<Property>();
            entries.put(key, list);
        }
        return list.add(property);
    }

    public Collection<Property> removeAll(Object key) {
        List<Property> list = entries.remove(key);
        return list == null ? new ArrayList<Property>() : list;
    }

    public boolean putAll(String key, Iterable<? extends Property> properties) {
        boolean changed = false;
        for (Property property : properties) {
            changed |= put(key, property);
        }
        return changed;
    }

    public void clear() {
        entries.clear();
    }
}
