/*
 * Hands out the ContentPlaceholdersManager that AppModule.providesContentPlaceholdersManager
 * returns, needing nothing but the module itself.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class AppModule_ProvidesContentPlaceholdersManagerFactory implements Factory<ContentPlaceholdersManager> {


    private final AppModule module;

    @Override
    public ContentPlaceholdersManager get() {
        // With no providers to resolve, get() reduces to the static method. Each call asks the
        // module again, and a null result raises a NullPointerException from
        // checkNotNullFromProvides.
        return providesContentPlaceholdersManager(module);
    }

    public AppModule_ProvidesContentPlaceholdersManagerFactory(AppModule module) {

        this.module = module;
    }

    public static AppModule_ProvidesContentPlaceholdersManagerFactory create(AppModule module) {

        return new AppModule_ProvidesContentPlaceholdersManagerFactory(module);
    }

    public static ContentPlaceholdersManager providesContentPlaceholdersManager(AppModule module) {

        return Preconditions.checkNotNullFromProvides(module.providesContentPlaceholdersManager());
    }
}
