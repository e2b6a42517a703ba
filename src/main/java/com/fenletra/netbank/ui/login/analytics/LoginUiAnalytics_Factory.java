/*
 * Supplies LoginUiAnalytics objects to Dagger. On each get it takes an Analytics from the stored
 * provider and builds a new LoginUiAnalytics through newInstance, which also lets callers that
 * already hold an Analytics skip the provider.
 */
package com.fenletra.netbank.ui.login.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class LoginUiAnalytics_Factory implements Factory<LoginUiAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public LoginUiAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public LoginUiAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static LoginUiAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new LoginUiAnalytics_Factory(analyticsProvider);
    }

    public static LoginUiAnalytics newInstance(Analytics analytics) {
        return new LoginUiAnalytics(analytics);
    }
}
