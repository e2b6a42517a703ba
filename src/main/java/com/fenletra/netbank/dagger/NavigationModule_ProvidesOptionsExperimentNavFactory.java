/*
 * Builds an OptionsExperimentNav on demand by handing the Application from its provider to
 * NavigationModule.providesOptionsExperimentNav. The instance side keeps the module and provider.
 * The static pair lets callers either wrap them (create) or call the module directly
 * (providesOptionsExperimentNav), and both paths end in the same null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.OptionsExperimentNav;

public final class NavigationModule_ProvidesOptionsExperimentNavFactory
    implements Factory<OptionsExperimentNav> {

    private final NavigationModule module;

    private final Provider<Application> appContextProvider;

    public NavigationModule_ProvidesOptionsExperimentNavFactory(
        NavigationModule module, Provider<Application> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Each call pulls the Application afresh and asks the module again, so this factory keeps no
     * instance between calls.
     */
    @Override
    public OptionsExperimentNav get() {
        return providesOptionsExperimentNav(module, appContextProvider.get());
    }

    public static NavigationModule_ProvidesOptionsExperimentNavFactory create(
        NavigationModule module,
        Provider<Application> appContextProvider) {
        return new NavigationModule_ProvidesOptionsExperimentNavFactory(module,
            appContextProvider);
    }

    public static OptionsExperimentNav providesOptionsExperimentNav(NavigationModule module,
        Application appContext) {
        // Throws a NullPointerException if the module method returns null, instead of passing null
        // on to the caller.
        return Preconditions.checkNotNullFromProvides(module.providesOptionsExperimentNav(appContext));
    }
}
