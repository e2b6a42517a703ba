/*
 * Turns a NavigationModule and an Application provider into PaymentMandatesNav instances. get
 * resolves the Application, then the static helper calls providesPaymentMandatesNav on the module
 * and checks the result for null. The create method and the public constructor build the same
 * factory, and neither touches the provider until get runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.PaymentMandatesNav;

public final class NavigationModule_ProvidesPaymentMandatesNavFactory
    implements Factory<PaymentMandatesNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesPaymentMandatesNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * The Application is resolved lazily here, on each call, not when the factory is built.
     */
    @Override
    public PaymentMandatesNav get() {
        return providesPaymentMandatesNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesPaymentMandatesNavFactory create(
        NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesPaymentMandatesNavFactory(module, appContextProvider);
    }

    public static PaymentMandatesNav providesPaymentMandatesNav(NavigationModule module,
        Application appContext) {
        // A null from the module surfaces as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesPaymentMandatesNav(appContext));
    }
}
