/*
 * Builds MovedFeaturesFragmentPresenter objects from two providers, an analytics one and a
 * DataStorage one. The constructor, or create, only stores them. Each get() call resolves
 * analytics first, then storage, and passes both to newInstance, which calls the presenter
 * constructor.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.movedfeatures.analytics.MovedFeaturesAnalytics;
import com.fenletra.storage.DataStorage;

/**
 * <p>
 * Factory class for {@link MovedFeaturesFragmentPresenter}. The providers are passed to the
 * {@code MovedFeaturesFragmentPresenter} constructor in the order of its parameters.
 * </p>
 */
public final class MovedFeaturesFragmentPresenter_Factory implements Factory<MovedFeaturesFragmentPresenter> {

    private final Provider<MovedFeaturesAnalytics> analyticsProvider;
    /**
     * DataStorage provider whose value is passed to the presenter as appPreferences.
     */
    private final Provider<DataStorage> appPreferencesProvider;

    public MovedFeaturesFragmentPresenter_Factory(Provider<MovedFeaturesAnalytics> analyticsProvider,
                                                  Provider<DataStorage> appPreferencesProvider) {
        this.analyticsProvider = analyticsProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MovedFeaturesFragmentPresenter_Factory create(Provider<MovedFeaturesAnalytics> analyticsProvider,
                                                                 Provider<DataStorage> appPreferencesProvider) {
        return new MovedFeaturesFragmentPresenter_Factory(analyticsProvider, appPreferencesProvider);
    }

    @Override
    public MovedFeaturesFragmentPresenter get() {
        // A new presenter is made on every call. If the analytics provider throws, the storage
        // provider is never asked.
        return newInstance(analyticsProvider.get(), appPreferencesProvider.get());
    }

    /**
     * Builds the presenter from values already in hand, without going through the providers.
     */
    public static MovedFeaturesFragmentPresenter newInstance(MovedFeaturesAnalytics analytics,
                                                             DataStorage appPreferences) {
        return new MovedFeaturesFragmentPresenter(analytics, appPreferences);
    }

}
