package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.navigation.PasswordManagementNav;

/**
 * Factory for PasswordManagementNav; nothing is cached here, and each get() calls into the module
 * once.
 */
public final class NavigationModule_ProvidesPasswordManagementNavFactory
    implements d_2<PasswordManagementNav> {

    private final NavigationModule module;

    private final h_2<Application> appContextProvider;

    public NavigationModule_ProvidesPasswordManagementNavFactory(NavigationModule module,
        h_2<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public PasswordManagementNav get() {
        // Fetching the Application lazily means the factory can be built before that binding is
        // ready.
        return providesPasswordManagementNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesPasswordManagementNavFactory create(
        NavigationModule module,
        h_2<Application> appContextProvider) {
        return new NavigationModule_ProvidesPasswordManagementNavFactory(module, appContextProvider);
    }

    public static PasswordManagementNav providesPasswordManagementNav(NavigationModule module,
        Application appContext) {
        // Whatever the module returns is handed to g_2.f, and that value is returned unchanged to
        // the caller.
        return g_2.f(module.providesPasswordManagementNav(appContext));
    }
}
