/*
 * Builds ConversationsAnalytics for Dagger. Each get() fetches an Analytics from the stored
 * provider and constructs the object through newInstance.
 */
package com.fenletra.assistant.ui.analytics.conversations;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ConversationsAnalytics_Factory implements Factory<ConversationsAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public ConversationsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Keeps no cached instance, so two calls return two separate ConversationsAnalytics objects.
     */
    @Override
    public ConversationsAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }

    public static ConversationsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new ConversationsAnalytics_Factory(analyticsProvider);
    }

    public static ConversationsAnalytics newInstance(Analytics analytics) {
        return new ConversationsAnalytics(analytics);
    }
}
