/*
 * Makes TncSectionViewNav values by handing the Application from appContextProvider to
 * NavigationModule.providesTncSectionViewNav, with a null check on what comes back. create, the
 * constructor and get form the injection path, while the static providesTncSectionViewNav also
 * works alone when an Application is already available.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.TncSectionViewNav;

public final class NavigationModule_ProvidesTncSectionViewNavFactory
    implements Factory<TncSectionViewNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesTncSectionViewNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * The Application and the module result are both obtained anew on every call.
     */
    @Override
    public TncSectionViewNav get() {
        return providesTncSectionViewNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesTncSectionViewNavFactory create(NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesTncSectionViewNavFactory(module, appContextProvider);
    }

    public static TncSectionViewNav providesTncSectionViewNav(NavigationModule module,
        Application appContext) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesTncSectionViewNav(appContext));
    }
}
