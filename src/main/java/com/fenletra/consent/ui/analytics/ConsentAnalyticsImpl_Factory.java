package com.fenletra.consent.ui.analytics;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Wraps the shared Analytics dependency in a new ConsentAnalyticsImpl per get() call.
 */
public final class ConsentAnalyticsImpl_Factory implements Factory<ConsentAnalyticsImpl> {
    private final Provider2<Analytics> analyticsProvider;

    public ConsentAnalyticsImpl_Factory(Provider2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ConsentAnalyticsImpl_Factory create(Provider2<Analytics> analyticsProvider) {
        return new ConsentAnalyticsImpl_Factory(analyticsProvider);
    }

    /**
     * Direct construction for callers that already hold an Analytics instance.
     */
    public static ConsentAnalyticsImpl newInstance(Analytics analytics) {
        return new ConsentAnalyticsImpl(analytics);
    }

    @Override
    public ConsentAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }
}
