/*
 * Builds DisclosureInfoAnalytics for Dagger by fetching an Analytics from the stored provider on
 * each get() and handing it to newInstance. No instance is kept, so every get() yields a new
 * object.
 */
package com.fenletra.assistant.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DisclosureInfoAnalytics_Factory implements Factory<DisclosureInfoAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public DisclosureInfoAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DisclosureInfoAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }

    /**
     * Does the same as the public constructor; it only wraps it.
     */
    public static DisclosureInfoAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new DisclosureInfoAnalytics_Factory(analyticsProvider);
    }

    public static DisclosureInfoAnalytics newInstance(Analytics analytics) {
        return new DisclosureInfoAnalytics(analytics);
    }
}
