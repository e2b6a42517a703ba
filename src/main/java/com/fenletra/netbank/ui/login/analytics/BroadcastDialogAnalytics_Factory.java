package com.fenletra.netbank.ui.login.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Creates a new BroadcastDialogAnalytics on each get, taking the Analytics from the provider at
 * that moment.
 */
public final class BroadcastDialogAnalytics_Factory implements Factory<BroadcastDialogAnalytics> {
    private final Provider2<Analytics> analyticsProvider;

    public BroadcastDialogAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BroadcastDialogAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static BroadcastDialogAnalytics_Factory create(Provider2<Analytics> analyticsProvider) {
        return new BroadcastDialogAnalytics_Factory(analyticsProvider);
    }

    /**
     * Builds the instance straight from an Analytics object, without going through a provider.
     */
    public static BroadcastDialogAnalytics newInstance(Analytics analytics) {
        return new BroadcastDialogAnalytics(analytics);
    }
}
