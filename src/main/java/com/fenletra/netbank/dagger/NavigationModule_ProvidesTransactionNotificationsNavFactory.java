/*
 * Provides TransactionNotificationsNav objects: get reads the Application from the stored provider
 * and passes it to NavigationModule.providesTransactionNotificationsNav through the static helper.
 * The module and provider are set once and never changed, and the helper keeps a null result from
 * leaving this factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.TransactionNotificationsNav;

public final class NavigationModule_ProvidesTransactionNotificationsNavFactory
    implements Factory<TransactionNotificationsNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesTransactionNotificationsNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Each call repeats the provider read and the module call; nothing is remembered between
     * calls.
     */
    @Override
    public TransactionNotificationsNav get() {
        return providesTransactionNotificationsNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesTransactionNotificationsNavFactory create(
        NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesTransactionNotificationsNavFactory(module,
            appContextProvider);
    }

    public static TransactionNotificationsNav providesTransactionNotificationsNav(
        NavigationModule module,
        Application appContext) {
        // A module that returns null causes a NullPointerException here, before the value reaches
        // the caller.
        return Preconditions.checkNotNullFromProvides(module.providesTransactionNotificationsNav(appContext));
    }
}
