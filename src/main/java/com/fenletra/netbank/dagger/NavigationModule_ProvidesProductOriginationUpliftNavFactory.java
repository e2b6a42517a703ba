package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.productorigination.ui.api.nav.nav.ProductOriginationUpliftNav;

/**
 * Factory for ProductOriginationUpliftNav; its output is also an input to the ProductsNav factory
 * in this package.
 */
public final class NavigationModule_ProvidesProductOriginationUpliftNavFactory
    implements d_2<ProductOriginationUpliftNav> {

    private final NavigationModule module;

    private final h_2<Application> appContextProvider;

    public NavigationModule_ProvidesProductOriginationUpliftNavFactory(
        NavigationModule module, h_2<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public ProductOriginationUpliftNav get() {
        // Each get() asks the module again, so ProductsNav receives whatever this returns on that
        // call.
        return providesProductOriginationUpliftNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesProductOriginationUpliftNavFactory create(
        NavigationModule module,
        h_2<Application> appContextProvider) {
        return new NavigationModule_ProvidesProductOriginationUpliftNavFactory(module,
            appContextProvider);
    }

    public static ProductOriginationUpliftNav providesProductOriginationUpliftNav(
        NavigationModule module,
        Application appContext) {
        // Static entry point for callers holding a ready Application; the module result is passed
        // through g_2.f.
        return g_2.f(module.providesProductOriginationUpliftNav(appContext));
    }
}
