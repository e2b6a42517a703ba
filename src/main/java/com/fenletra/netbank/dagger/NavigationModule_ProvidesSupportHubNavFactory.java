/*
 * Supplies SupportHubNav values from NavigationModule.providesSupportHubNav, given the Application
 * read from appContextProvider when a value is requested. The static create only wraps its
 * arguments in a new factory. The static providesSupportHubNav is where the module is called and
 * where a null return turns into NullPointerException.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.helpandsupport.supportlicense.ui.api.nav.SupportHubNav;

public final class NavigationModule_ProvidesSupportHubNavFactory
    implements Factory<SupportHubNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesSupportHubNavFactory(NavigationModule module,
        Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Both the provider lookup and the module call happen on each invocation; no result is held
     * here.
     */
    @Override
    public SupportHubNav get() {
        return providesSupportHubNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesSupportHubNavFactory create(NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesSupportHubNavFactory(module, appContextProvider);
    }

    public static SupportHubNav providesSupportHubNav(NavigationModule module,
        Application appContext) {
        return Preconditions.checkNotNullFromProvides(module.providesSupportHubNav(appContext));
    }
}
