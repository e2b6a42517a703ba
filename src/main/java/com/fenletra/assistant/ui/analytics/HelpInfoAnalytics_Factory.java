/*
 * Builds HelpInfoAnalytics for Dagger. get() resolves the Analytics provider and passes the result
 * through newInstance to the constructor.
 */
package com.fenletra.assistant.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class HelpInfoAnalytics_Factory implements Factory<HelpInfoAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    /**
     * Only stores the provider. No Analytics is fetched until get() is called.
     */
    public HelpInfoAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public HelpInfoAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }

    public static HelpInfoAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new HelpInfoAnalytics_Factory(analyticsProvider);
    }

    public static HelpInfoAnalytics newInstance(Analytics analytics) {
        return new HelpInfoAnalytics(analytics);
    }
}
