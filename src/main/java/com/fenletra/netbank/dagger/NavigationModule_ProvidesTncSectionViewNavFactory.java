package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.navigation.TncSectionViewNav;

/**
 * Factory for TncSectionViewNav; each get() calls the module with the Application current at that
 * moment.
 */
public final class NavigationModule_ProvidesTncSectionViewNavFactory
    implements d_2<TncSectionViewNav> {

    private final NavigationModule module;

    private final h_2<Application> appContextProvider;

    public NavigationModule_ProvidesTncSectionViewNavFactory(NavigationModule module,
        h_2<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public TncSectionViewNav get() {
        // The provider is read per call; nothing from an earlier call is reused.
        return providesTncSectionViewNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesTncSectionViewNavFactory create(NavigationModule module,
        h_2<Application> appContextProvider) {
        return new NavigationModule_ProvidesTncSectionViewNavFactory(module, appContextProvider);
    }

    public static TncSectionViewNav providesTncSectionViewNav(NavigationModule module,
        Application appContext) {
        // The module's result is passed through g_2.f and then returned unchanged to the caller.
        return g_2.f(module.providesTncSectionViewNav(appContext));
    }
}
