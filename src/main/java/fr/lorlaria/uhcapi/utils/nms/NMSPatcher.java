package fr.lorlaria.uhcapi.utils.nms;

import fr.lorlaria.uhcapi.UltraHardcoreAPI;

public class NMSPatcher {

    private final UltraHardcoreAPI api;

    public NMSPatcher(UltraHardcoreAPI api) {
        this.api = api;
    }

    public void pathPotions() {

    }

}
