/*
 * Dagger factory for PreferenceCentreAnalyticsImpl: get pulls an Analytics from the stored
 * provider on every call and hands it to newInstance, so each get returns a new instance.
 */
package com.fenletra.netbank.ui.preferencecentre.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class PreferenceCentreAnalyticsImpl_Factory implements Factory<PreferenceCentreAnalyticsImpl> {
    private final Provider<Analytics> analyticsProvider;

    public PreferenceCentreAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PreferenceCentreAnalyticsImpl get() {
        return newInstance(analyticsProvider.get());
    }

    public static PreferenceCentreAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
        return new PreferenceCentreAnalyticsImpl_Factory(analyticsProvider);
    }

    /**
     * Static path that takes an already-resolved Analytics; get also goes through it, so both
     * routes build the object the same way.
     */
    public static PreferenceCentreAnalyticsImpl newInstance(Analytics analytics) {
        return new PreferenceCentreAnalyticsImpl(analytics);
    }
}
