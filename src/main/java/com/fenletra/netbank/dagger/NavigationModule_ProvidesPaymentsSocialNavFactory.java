/*
 * Answers requests for PaymentsSocialNav by passing the Application from appContextProvider to
 * NavigationModule.providesPaymentsSocialNav. get is the injection path, while the static
 * providesPaymentsSocialNav can be called with an Application already in hand and applies the same
 * null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.PaymentsSocialNav;

public final class NavigationModule_ProvidesPaymentsSocialNavFactory
    implements Factory<PaymentsSocialNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesPaymentsSocialNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Each call fetches the Application and asks the module for a result again; nothing is stored
     * between calls.
     */
    @Override
    public PaymentsSocialNav get() {
        return providesPaymentsSocialNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesPaymentsSocialNavFactory create(
        NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesPaymentsSocialNavFactory(module, appContextProvider);
    }

    public static PaymentsSocialNav providesPaymentsSocialNav(NavigationModule module,
        Application appContext) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesPaymentsSocialNav(appContext));
    }
}
