package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.navigation.PersonalLoanNav;

/**
 * Factory for PersonalLoanNav; no instance is kept here, so repeated get() calls reach the module
 * repeatedly.
 */
public final class NavigationModule_ProvidesPersonalLoanNavFactory
    implements d_2<PersonalLoanNav> {

    private final NavigationModule module;

    private final h_2<Application> appContextProvider;

    public NavigationModule_ProvidesPersonalLoanNavFactory(NavigationModule module,
        h_2<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public PersonalLoanNav get() {
        // The Application comes from the provider per call rather than being fixed at
        // construction.
        return providesPersonalLoanNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesPersonalLoanNavFactory create(NavigationModule module,
        h_2<Application> appContextProvider) {
        return new NavigationModule_ProvidesPersonalLoanNavFactory(module, appContextProvider);
    }

    public static PersonalLoanNav providesPersonalLoanNav(NavigationModule module,
        Application appContext) {
        // The module result goes through g_2.f before it is returned to the caller.
        return g_2.f(module.providesPersonalLoanNav(appContext));
    }
}
