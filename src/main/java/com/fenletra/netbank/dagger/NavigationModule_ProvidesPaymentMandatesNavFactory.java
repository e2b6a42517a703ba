package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.navigation.PaymentMandatesNav;

/**
 * Factory for PaymentMandatesNav; it keeps the module and an Application provider and caches
 * nothing across calls.
 */
public final class NavigationModule_ProvidesPaymentMandatesNavFactory
    implements d_2<PaymentMandatesNav> {

    private final NavigationModule module;

    private final h_2<Application> appContextProvider;

    public NavigationModule_ProvidesPaymentMandatesNavFactory(NavigationModule module,
        h_2<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public PaymentMandatesNav get() {
        // The Application is pulled from its provider on each get(), never stored.
        return providesPaymentMandatesNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesPaymentMandatesNavFactory create(
        NavigationModule module,
        h_2<Application> appContextProvider) {
        return new NavigationModule_ProvidesPaymentMandatesNavFactory(module, appContextProvider);
    }

    public static PaymentMandatesNav providesPaymentMandatesNav(NavigationModule module,
        Application appContext) {
        // The module's return value is passed through g_2.f before reaching the caller.
        return g_2.f(module.providesPaymentMandatesNav(appContext));
    }
}
