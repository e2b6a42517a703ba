/*
 * Builds ProductOriginationUpliftNav values by passing the Application from appContextProvider to
 * NavigationModule.providesProductOriginationUpliftNav, with a null check on the result.
 * ProductOriginationUpliftNav is also an input of the ProductsNav factory in this package, which
 * reads it through a Provider of the same type.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.productorigination.ui.api.nav.nav.ProductOriginationUpliftNav;

public final class NavigationModule_ProvidesProductOriginationUpliftNavFactory
    implements Factory<ProductOriginationUpliftNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesProductOriginationUpliftNavFactory(
        NavigationModule module, Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * The Application is read on every call and the module method runs every time, so this class
     * holds no cached value.
     */
    @Override
    public ProductOriginationUpliftNav get() {
        return providesProductOriginationUpliftNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesProductOriginationUpliftNavFactory create(
        NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesProductOriginationUpliftNavFactory(module,
            appContextProvider);
    }

    public static ProductOriginationUpliftNav providesProductOriginationUpliftNav(
        NavigationModule module,
        Application appContext) {
        // A null result raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.providesProductOriginationUpliftNav(appContext));
    }
}
