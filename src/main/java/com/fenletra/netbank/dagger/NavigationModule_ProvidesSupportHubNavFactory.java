package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.helpandsupport.supportlicense.ui.api.nav.SupportHubNav;

/**
 * Factory for SupportHubNav; it holds the module and an Application provider and rebuilds the
 * value on each get().
 */
public final class NavigationModule_ProvidesSupportHubNavFactory
    implements d_2<SupportHubNav> {

    private final NavigationModule module;

    private final h_2<Application> appContextProvider;

    public NavigationModule_ProvidesSupportHubNavFactory(NavigationModule module,
        h_2<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public SupportHubNav get() {
        // Lazy lookup of the Application lets this factory be created before that binding is
        // usable.
        return providesSupportHubNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesSupportHubNavFactory create(NavigationModule module,
        h_2<Application> appContextProvider) {
        return new NavigationModule_ProvidesSupportHubNavFactory(module, appContextProvider);
    }

    public static SupportHubNav providesSupportHubNav(NavigationModule module,
        Application appContext) {
        // The module's result is passed through g_2.f before it goes back to the caller.
        return g_2.f(module.providesSupportHubNav(appContext));
    }
}
