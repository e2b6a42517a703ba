/*
 * Builds MovedFeaturesAnalytics objects for Dagger: get() takes an Analytics from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.fenletra.dashboard.ui.feature.movedfeatures.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MovedFeaturesAnalytics_Factory implements Factory<MovedFeaturesAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public MovedFeaturesAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MovedFeaturesAnalytics get() {
        // The provider is queried on each call, so whether two results share one Analytics depends
        // on how that provider is scoped, not on this factory.
        return newInstance(analyticsProvider.get());
    }

    public static MovedFeaturesAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new MovedFeaturesAnalytics_Factory(analyticsProvider);
    }

    public static MovedFeaturesAnalytics newInstance(Analytics analytics) {
        return new MovedFeaturesAnalytics(analytics);
    }
}
