/*
 * Fallback module bound to ModuleType.DEFAULT, which has no teams; each call to getTag builds a
 * new "default" TagBuilder.
 */
package fr.lorlaria.uhcapi.game.module;

import fr.lorlaria.uhcapi.utils.TagBuilder;

public class DefaultModule extends AbstractModule {

    public DefaultModule() {
        super(ModuleType.DEFAULT);
    }

    @Override
    public TagBuilder getTag() {
        return new TagBuilder("default");
    }
}
