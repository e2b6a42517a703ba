/*
 * Produces ProfileNav instances by handing the Application from appContextProvider to
 * NavigationModule.providesProfileNav, and rejects a null result with NullPointerException. create
 * and the constructor are interchangeable ways to build the factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.ProfileNav;

public final class NavigationModule_ProvidesProfileNavFactory
    implements Factory<ProfileNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesProfileNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * One module call per get; the provider is consulted only here, never at construction.
     */
    @Override
    public ProfileNav get() {
        return providesProfileNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesProfileNavFactory create(NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesProfileNavFactory(module, appContextProvider);
    }

    /**
     * Can be called directly when an Application is already at hand; it applies the same null
     * check as get.
     */
    public static ProfileNav providesProfileNav(NavigationModule module, Application appContext) {
        return Preconditions.checkNotNullFromProvides(module.providesProfileNav(appContext));
    }
}
