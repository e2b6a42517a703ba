/*
 * Returns RecurringPaymentsNav objects on request: get obtains the Application from the stored
 * provider and passes it through the static helper to
 * NavigationModule.providesRecurringPaymentsNav. The helper wraps the module call in a null check,
 * so a null from the module surfaces as a NullPointerException at injection time rather than
 * later.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.recurringpayments.RecurringPaymentsNav;

public final class NavigationModule_ProvidesRecurringPaymentsNavFactory
    implements Factory<RecurringPaymentsNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesRecurringPaymentsNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Nothing is cached; each call repeats the provider lookup and the module call.
     */
    @Override
    public RecurringPaymentsNav get() {
        return providesRecurringPaymentsNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesRecurringPaymentsNavFactory create(
        NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesRecurringPaymentsNavFactory(module, appContextProvider);
    }

    public static RecurringPaymentsNav providesRecurringPaymentsNav(NavigationModule module,
        Application appContext) {
        return Preconditions.checkNotNullFromProvides(module.providesRecurringPaymentsNav(appContext));
    }
}
