/*
 * Wraps an Analytics provider so Dagger can build ConsentAnalyticsImpl: get() fetches the
 * Analytics value and passes it to newInstance, which constructs a new ConsentAnalyticsImpl each
 * time. create() merely stores the provider, so no Analytics lookup happens before get() is
 * called.
 */
package com.fenletra.consent.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ConsentAnalyticsImpl_Factory implements Factory<ConsentAnalyticsImpl> {
    private final Provider<Analytics> analyticsProvider;

    public ConsentAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ConsentAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new ConsentAnalyticsImpl_Factory(analyticsProvider);
    }

    public static ConsentAnalyticsImpl newInstance(Analytics analytics) {
        return new ConsentAnalyticsImpl(analytics);
    }

    @Override
    public ConsentAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }
}
