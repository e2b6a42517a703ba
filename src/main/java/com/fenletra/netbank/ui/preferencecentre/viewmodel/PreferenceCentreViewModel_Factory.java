package com.fenletra.netbank.ui.preferencecentre.viewmodel;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.ui.preferencecentre.analytics.PreferenceCentreAnalyticsImpl;
import com.fenletra.repository.preferencecentre.PreferenceCentreRepository;

/**
 * Builds PreferenceCentreViewModel from three providers. Nothing is cached here, so each get()
 * constructs a new view model.
 */
@SuppressWarnings("nullness")
public final class PreferenceCentreViewModel_Factory implements Factory<PreferenceCentreViewModel> {

    private final Provider2<CoroutinesDispatcherProvider> dispatcherProvider;

    private final Provider2<PreferenceCentreRepository> preferenceCentreRepositoryProvider;

    private final Provider2<PreferenceCentreAnalyticsImpl> analyticsProvider;

    public PreferenceCentreViewModel_Factory(Provider2<CoroutinesDispatcherProvider> dispatcherProvider, Provider2<PreferenceCentreRepository> preferenceCentreRepositoryProvider, Provider2<PreferenceCentreAnalyticsImpl> analyticsProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.preferenceCentreRepositoryProvider = preferenceCentreRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PreferenceCentreViewModel get() {
        // Providers are read in constructor order: dispatcher, then repository, then analytics.
        // Whether the values are shared depends on their bindings.
        return newInstance(dispatcherProvider.get(), preferenceCentreRepositoryProvider.get(), analyticsProvider.get());
    }

    public static PreferenceCentreViewModel_Factory create(Provider2<CoroutinesDispatcherProvider> dispatcherProvider, Provider2<PreferenceCentreRepository> preferenceCentreRepositoryProvider, Provider2<PreferenceCentreAnalyticsImpl> analyticsProvider) {
        return new PreferenceCentreViewModel_Factory(dispatcherProvider, preferenceCentreRepositoryProvider, analyticsProvider);
    }

    /**
     * For callers that already hold the three dependencies and want to skip the providers.
     */
    public static PreferenceCentreViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider, PreferenceCentreRepository preferenceCentreRepository, PreferenceCentreAnalyticsImpl analytics) {
        return new PreferenceCentreViewModel(dispatcherProvider, preferenceCentreRepository, analytics);
    }
}
