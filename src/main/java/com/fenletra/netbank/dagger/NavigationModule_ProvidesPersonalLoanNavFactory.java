/*
 * Supplies PersonalLoanNav objects by combining the stored NavigationModule with the Application
 * read from its provider at request time. create and the constructor only record these two
 * references. The module's providesPersonalLoanNav is called solely from the static helper, which
 * also fails fast on null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.PersonalLoanNav;

public final class NavigationModule_ProvidesPersonalLoanNavFactory
    implements Factory<PersonalLoanNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesPersonalLoanNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Calling get twice calls the module twice; any sharing of the returned object is decided in
     * the module.
     */
    @Override
    public PersonalLoanNav get() {
        return providesPersonalLoanNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesPersonalLoanNavFactory create(NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesPersonalLoanNavFactory(module, appContextProvider);
    }

    public static PersonalLoanNav providesPersonalLoanNav(NavigationModule module,
        Application appContext) {
        return Preconditions.checkNotNullFromProvides(module.providesPersonalLoanNav(appContext));
    }
}
