package com.fenletra.chat.conversationhub.ui.analytics;

import providers.Factory;
import providers.Provider2;

import com.fenletra.netbank.analytics.Analytics;

public final class ConversationHubAnalytics_Factory implements Factory<ConversationHubAnalytics> {
    private final Provider2<Analytics> analyticsProvider;

    @Override
    public ConversationHubAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }

    public ConversationHubAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static ConversationHubAnalytics_Factory create(Provider2<Analytics> analyticsProvider) {
        return new ConversationHubAnalytics_Factory(analyticsProvider);
    }

    public static ConversationHubAnalytics newInstance(Analytics analytics) {
        return new ConversationHubAnalytics(analytics);
    }
}
