package com.fenletra.paymentcredentialmanagement.ui.analytics.impl;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Factory that builds TokenManagementAnalyticsImpl around an Analytics instance.
 */
public final class TokenManagementAnalyticsImpl_Factory implements d_2<TokenManagementAnalyticsImpl> {
    private final h_2<Analytics> analyticsProvider;

    public TokenManagementAnalyticsImpl_Factory(h_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public TokenManagementAnalyticsImpl get() {
        // Each get() builds a new impl from the Analytics that the provider currently returns.
        return newInstance(this.analyticsProvider.get());
    }

    public static TokenManagementAnalyticsImpl_Factory create(h_2<Analytics> analyticsProvider) {
        return new TokenManagementAnalyticsImpl_Factory(analyticsProvider);
    }

    public static TokenManagementAnalyticsImpl newInstance(Analytics analytics) {
        return new TokenManagementAnalyticsImpl(analytics);
    }
}
