package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.navigation.SearchNav;

/**
 * Factory for SearchNav; each get() returns a value newly built from the module.
 */
public final class NavigationModule_ProvidesSearchNavFactory
    implements d_2<SearchNav> {

    private final NavigationModule module;

    private final h_2<Application> appContextProvider;

    public NavigationModule_ProvidesSearchNavFactory(NavigationModule module,
        h_2<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public SearchNav get() {
        // The Application is pulled from its provider per call.
        return providesSearchNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesSearchNavFactory create(NavigationModule module,
        h_2<Application> appContextProvider) {
        return new NavigationModule_ProvidesSearchNavFactory(module, appContextProvider);
    }

    public static SearchNav providesSearchNav(NavigationModule module, Application appContext) {
        // The module result goes through g_2.f before being returned.
        return g_2.f(module.providesSearchNav(appContext));
    }
}
