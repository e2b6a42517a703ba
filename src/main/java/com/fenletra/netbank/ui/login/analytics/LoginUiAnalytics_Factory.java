package com.fenletra.netbank.ui.login.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Creates a new LoginUiAnalytics on each get; the Analytics is fetched from the provider on every
 * call.
 */
public final class LoginUiAnalytics_Factory implements Factory<LoginUiAnalytics> {
    private final Provider2<Analytics> analyticsProvider;

    public LoginUiAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public LoginUiAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static LoginUiAnalytics_Factory create(Provider2<Analytics> analyticsProvider) {
        return new LoginUiAnalytics_Factory(analyticsProvider);
    }

    public static LoginUiAnalytics newInstance(Analytics analytics) {
        return new LoginUiAnalytics(analytics);
    }
}
