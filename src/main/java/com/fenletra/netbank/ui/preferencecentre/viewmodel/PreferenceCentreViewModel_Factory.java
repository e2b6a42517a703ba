/*
 * Builds PreferenceCentreViewModel instances from three providers. get() pulls a coroutine
 * dispatcher provider, a preference centre repository and an analytics implementation, then passes
 * them to newInstance, which calls the constructor. create() wraps the providers in a new factory,
 * so each get() asks the providers again and returns a new view model.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.ui.preferencecentre.analytics.PreferenceCentreAnalyticsImpl;
import com.fenletra.repository.preferencecentre.PreferenceCentreRepository;

@SuppressWarnings("nullness")
public final class PreferenceCentreViewModel_Factory implements Factory<PreferenceCentreViewModel> {

    private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

    private final Provider<PreferenceCentreRepository> preferenceCentreRepositoryProvider;

    private final Provider<PreferenceCentreAnalyticsImpl> analyticsProvider;

    /**
     * Providers are stored unchecked and are only resolved when get() runs.
     */
    public PreferenceCentreViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider, Provider<PreferenceCentreRepository> preferenceCentreRepositoryProvider, Provider<PreferenceCentreAnalyticsImpl> analyticsProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.preferenceCentreRepositoryProvider = preferenceCentreRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PreferenceCentreViewModel get() {
        // Argument order must match newInstance and the view model constructor: dispatcher,
        // repository, analytics.
        return newInstance(dispatcherProvider.get(), preferenceCentreRepositoryProvider.get(), analyticsProvider.get());
    }

    public static PreferenceCentreViewModel_Factory create(Provider<CoroutinesDispatcherProvider> dispatcherProvider, Provider<PreferenceCentreRepository> preferenceCentreRepositoryProvider, Provider<PreferenceCentreAnalyticsImpl> analyticsProvider) {
        return new PreferenceCentreViewModel_Factory(dispatcherProvider, preferenceCentreRepositoryProvider, analyticsProvider);
    }

    /**
     * Skips the providers, for callers that already hold all three dependencies.
     */
    public static PreferenceCentreViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider, PreferenceCentreRepository preferenceCentreRepository, PreferenceCentreAnalyticsImpl analytics) {
        return new PreferenceCentreViewModel(dispatcherProvider, preferenceCentreRepository, analytics);
    }
}
