/*
 * Produces PasswordManagementNav values for injection: get fetches the Application from
 * appContextProvider and delegates to NavigationModule.providesPasswordManagementNav through the
 * static helper. The module and provider are fixed at construction and never reassigned, so every
 * object this factory returns comes from the same module instance.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.PasswordManagementNav;

public final class NavigationModule_ProvidesPasswordManagementNavFactory
    implements Factory<PasswordManagementNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesPasswordManagementNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Runs the module method once per call; whether repeated calls yield the same object depends
     * on the module, not on this class.
     */
    @Override
    public PasswordManagementNav get() {
        return providesPasswordManagementNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesPasswordManagementNavFactory create(
        NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesPasswordManagementNavFactory(module, appContextProvider);
    }

    public static PasswordManagementNav providesPasswordManagementNav(NavigationModule module,
        Application appContext) {
        // A null returned by the module is turned into a NullPointerException rather than handed
        // on.
        return Preconditions.checkNotNullFromProvides(module.providesPasswordManagementNav(appContext));
    }
}
