/*
 * Dagger factory for EmergencyFundAnalytics. get pulls an Analytics from the stored provider on
 * each call and builds a new instance through newInstance, so this class caches nothing.
 */
package com.fenletra.savings.goaltracker.ui.creation.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class EmergencyFundAnalytics_Factory implements Factory<EmergencyFundAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public EmergencyFundAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EmergencyFundAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static EmergencyFundAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new EmergencyFundAnalytics_Factory(analyticsProvider);
    }

    /**
     * Lets a caller that already holds an Analytics build the object without going through a
     * provider.
     */
    public static EmergencyFundAnalytics newInstance(Analytics analytics) {
        return new EmergencyFundAnalytics(analytics);
    }
}
