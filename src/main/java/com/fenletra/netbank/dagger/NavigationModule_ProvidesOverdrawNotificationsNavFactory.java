/*
 * Supplies an OverdrawNotificationsNav each time one is requested, by reading the Application from
 * the stored provider and passing it to NavigationModule.providesOverdrawNotificationsNav. The
 * static create method only wraps the module and provider, while the static provider method
 * performs the real call and rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.OverdrawNotificationsNav;

public final class NavigationModule_ProvidesOverdrawNotificationsNavFactory
    implements Factory<OverdrawNotificationsNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesOverdrawNotificationsNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * No caching happens here: every call re-reads the Application provider and invokes the module
     * method again.
     */
    @Override
    public OverdrawNotificationsNav get() {
        return providesOverdrawNotificationsNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesOverdrawNotificationsNavFactory create(
        NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesOverdrawNotificationsNavFactory(module,
            appContextProvider);
    }

    public static OverdrawNotificationsNav providesOverdrawNotificationsNav(
        NavigationModule module,
        Application appContext) {
        // A null from the module becomes a NullPointerException here, so callers of get never
        // receive null.
        return Preconditions.checkNotNullFromProvides(module.providesOverdrawNotificationsNav(appContext));
    }
}
