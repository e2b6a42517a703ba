/*
 * Creates SearchNav values by passing the Application from appContextProvider to
 * NavigationModule.providesSearchNav, and throws a NullPointerException if the module yields null.
 * The factory keeps only the module and the provider, and resolves the Application afresh on each
 * get.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.SearchNav;

public final class NavigationModule_ProvidesSearchNavFactory
    implements Factory<SearchNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesSearchNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public SearchNav get() {
        return providesSearchNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesSearchNavFactory create(NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesSearchNavFactory(module, appContextProvider);
    }

    /**
     * Same module call and null check as get, for callers that already hold an Application.
     */
    public static SearchNav providesSearchNav(NavigationModule module, Application appContext) {
        return Preconditions.checkNotNullFromProvides(module.providesSearchNav(appContext));
    }
}
