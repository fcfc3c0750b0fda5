/*
 * Base class for game modules: each module fixes its ModuleType when constructed and supplies its
 * own TagBuilder through getTag.
 */
package fr.lorlaria.uhcapi.game.module;

import fr.lorlaria.uhcapi.utils.TagBuilder;

public abstract class AbstractModule {

    private final ModuleType moduleType;

    public AbstractModule(ModuleType moduleType) {

        this.moduleType = moduleType;

    }

    public abstract TagBuilder getTag();

    public ModuleType getModuleType() {
        return moduleType;
    }
}
