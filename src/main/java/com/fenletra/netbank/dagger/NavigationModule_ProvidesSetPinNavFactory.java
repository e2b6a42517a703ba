/*
 * Provides SetPinNav objects: get reads the Application from the stored provider and calls
 * NavigationModule.providesSetPinNav through the static helper, which throws NullPointerException
 * on a null result. The module and provider are final and set once, in the constructor that create
 * also uses.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.SetPinNav;

public final class NavigationModule_ProvidesSetPinNavFactory
    implements Factory<SetPinNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesSetPinNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Runs the module method anew on every call; reuse of the returned object is up to the module.
     */
    @Override
    public SetPinNav get() {
        return providesSetPinNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesSetPinNavFactory create(NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesSetPinNavFactory(module, appContextProvider);
    }

    public static SetPinNav providesSetPinNav(NavigationModule module, Application appContext) {
        return Preconditions.checkNotNullFromProvides(module.providesSetPinNav(appContext));
    }
}
