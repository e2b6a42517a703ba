/*
 * Supplies BroadcastDialogAnalytics objects to Dagger. get pulls an Analytics from the stored
 * provider and passes it to newInstance, so every call builds a new object. create and the public
 * constructor are two equivalent ways to wrap a provider.
 */
package com.fenletra.netbank.ui.login.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BroadcastDialogAnalytics_Factory implements Factory<BroadcastDialogAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public BroadcastDialogAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BroadcastDialogAnalytics get() {
        // The provider is asked again on each call, so whether the Analytics is shared depends on
        // how that provider was bound.
        return newInstance(analyticsProvider.get());
    }

    public static BroadcastDialogAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new BroadcastDialogAnalytics_Factory(analyticsProvider);
    }

    public static BroadcastDialogAnalytics newInstance(Analytics analytics) {
        return new BroadcastDialogAnalytics(analytics);
    }
}
