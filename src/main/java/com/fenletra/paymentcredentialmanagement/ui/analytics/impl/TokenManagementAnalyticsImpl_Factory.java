/*
 * Creates TokenManagementAnalyticsImpl instances for Dagger by passing the Analytics taken from
 * the provider to its constructor.
 */
package com.fenletra.paymentcredentialmanagement.ui.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TokenManagementAnalyticsImpl_Factory implements Factory<TokenManagementAnalyticsImpl> {
    private final Provider<Analytics> analyticsProvider;

    public TokenManagementAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public TokenManagementAnalyticsImpl get() {
        // A new TokenManagementAnalyticsImpl is built on every call, and no instance is cached
        // here.
        return newInstance(this.analyticsProvider.get());
    }

    public static TokenManagementAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new TokenManagementAnalyticsImpl_Factory(analyticsProvider);
    }

    /**
     * The static newInstance lets callers build the object from an Analytics they already have,
     * without a provider.
     */
    public static TokenManagementAnalyticsImpl newInstance(Analytics analytics) {
        return new TokenManagementAnalyticsImpl(analytics);
    }
}
