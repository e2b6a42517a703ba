/*
 * Builds ConversationHubAnalytics objects: on each get call it pulls an Analytics value from the
 * stored provider and passes it to newInstance, which calls the constructor. Nothing is cached, so
 * each get returns a new instance.
 */
package com.fenletra.chat.conversationhub.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ConversationHubAnalytics_Factory implements Factory<ConversationHubAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    @Override
    public ConversationHubAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }

    public ConversationHubAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ConversationHubAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new ConversationHubAnalytics_Factory(analyticsProvider);
    }

    public static ConversationHubAnalytics newInstance(Analytics analytics) {
        return new ConversationHubAnalytics(analytics);
    }
}
