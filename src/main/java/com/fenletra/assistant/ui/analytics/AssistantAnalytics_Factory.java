/*
 * Builds AssistantAnalytics objects for Dagger. get() pulls an Analytics from the stored provider
 * and passes it to newInstance, so each call asks the provider again and returns a new object.
 */
package com.fenletra.assistant.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AssistantAnalytics_Factory implements Factory<AssistantAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public AssistantAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AssistantAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }

    public static AssistantAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new AssistantAnalytics_Factory(analyticsProvider);
    }

    /**
     * Builds one without a provider; the Analytics passed in goes straight to the constructor.
     */
    public static AssistantAnalytics newInstance(Analytics analytics) {
        return new AssistantAnalytics(analytics);
    }
}
