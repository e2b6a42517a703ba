/*
 * Builds ProductsNav values from two inputs, the Application and a ProductOriginationUpliftNav,
 * each read from its own provider when get runs. Both are passed to
 * NavigationModule.providesProductsNav through the static helper, which throws if the module
 * returns null. The static create method and the constructor only store the module and the two
 * providers, so no dependency is resolved until the first get call.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.ProductsNav;
import com.fenletra.netbank.productorigination.ui.api.nav.nav.ProductOriginationUpliftNav;

public final class NavigationModule_ProvidesProductsNavFactory
    implements Factory<ProductsNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    /**
     * Held as a Provider so the upstream value is requested only when a ProductsNav is built, once
     * per get call.
     */
    private final Provider<ProductOriginationUpliftNav> productOriginationUpliftNavProvider;

    public NavigationModule_ProvidesProductsNavFactory(NavigationModule module,
        Provider<Application> appContextProvider,
        Provider<ProductOriginationUpliftNav> productOriginationUpliftNavProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.productOriginationUpliftNavProvider = productOriginationUpliftNavProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the Application is fetched before the
     * ProductOriginationUpliftNav.
     */
    @Override
    public ProductsNav get() {
        return providesProductsNav(module, appContextProvider.get(),
            productOriginationUpliftNavProvider.get());
    }

    public static NavigationModule_ProvidesProductsNavFactory create(NavigationModule module,
        Provider<Application> appContextProvider,
        Provider<ProductOriginationUpliftNav> productOriginationUpliftNavProvider) {
        return new NavigationModule_ProvidesProductsNavFactory(module, appContextProvider,
            productOriginationUpliftNavProvider);
    }

    public static ProductsNav providesProductsNav(NavigationModule module, Application appContext,
        ProductOriginationUpliftNav productOriginationUpliftNav) {
        return Preconditions.checkNotNullFromProvides(
            module.providesProductsNav(appContext, productOriginationUpliftNav));
    }
}
