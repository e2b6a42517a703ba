/*
 * Builds ConversationHubPresenter objects from six providers: coroutine support, the conversation
 * hub model, its analytics, the async message model, the conversation model API and the disputes
 * flag. The factory stores the providers, and on each get call it pulls one value from every
 * provider. It passes them in that order to newInstance, which calls the presenter constructor.
 * Nothing is cached here, so each get yields a new presenter, while whether its dependencies are
 * shared is up to the providers. newInstance can also be called directly with ready values.
 */
package com.fenletra.chat.conversationhub.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.assistant.business.api.ConversationModelApi;
import com.fenletra.assistant.business.api.flag.DisputesConversationHubFlag;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.chat.conversationhub.business.ConversationHubModel;
import com.fenletra.chat.conversationhub.ui.analytics.ConversationHubAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class ConversationHubPresenter_Factory implements Factory<ConversationHubPresenter> {
    /**
     * The six provider fields are final and set once in the constructor. Their order matches the
     * presenter constructor's parameter order, which newInstance relies on.
     */
    private final Provider<CoroutineSupport> coroutineSupportProvider;
    private final Provider<ConversationHubModel> conversationHubModelProvider;
    private final Provider<ConversationHubAnalytics> conversationHubAnalyticsProvider;
    private final Provider<AsyncMessageModel> asyncMessageModelProvider;
    private final Provider<ConversationModelApi> conversationModelApiProvider;
    private final Provider<DisputesConversationHubFlag> disputesConversationHubFlagProvider;

    @Override
    public ConversationHubPresenter get() {
        // Providers are called left to right, so coroutine support is resolved first and the
        // disputes flag last. A provider that throws stops the presenter from being built.
        return newInstance(this.coroutineSupportProvider.get(), this.conversationHubModelProvider.get(), this.conversationHubAnalyticsProvider.get(), this.asyncMessageModelProvider.get(), this.conversationModelApiProvider.get(), this.disputesConversationHubFlagProvider.get());
    }

    public ConversationHubPresenter_Factory(Provider<CoroutineSupport> coroutineSupportProvider, Provider<ConversationHubModel> conversationHubModelProvider, Provider<ConversationHubAnalytics> conversationHubAnalyticsProvider, Provider<AsyncMessageModel> asyncMessageModelProvider, Provider<ConversationModelApi> conversationModelApiProvider, Provider<DisputesConversationHubFlag> disputesConversationHubFlagProvider) {
        this.coroutineSupportProvider = coroutineSupportProvider;
        this.conversationHubModelProvider = conversationHubModelProvider;
        this.conversationHubAnalyticsProvider = conversationHubAnalyticsProvider;
        this.asyncMessageModelProvider = asyncMessageModelProvider;
        this.conversationModelApiProvider = conversationModelApiProvider;
        this.disputesConversationHubFlagProvider = disputesConversationHubFlagProvider;
    }

    /**
     * create only forwards to the constructor and does no null checks, so a null provider fails
     * only when get is later called.
     */
    public static ConversationHubPresenter_Factory create(Provider<CoroutineSupport> coroutineSupportProvider, Provider<ConversationHubModel> conversationHubModelProvider, Provider<ConversationHubAnalytics> conversationHubAnalyticsProvider, Provider<AsyncMessageModel> asyncMessageModelProvider, Provider<ConversationModelApi> conversationModelApiProvider, Provider<DisputesConversationHubFlag> disputesConversationHubFlagProvider) {
        return new ConversationHubPresenter_Factory(coroutineSupportProvider, conversationHubModelProvider, conversationHubAnalyticsProvider, asyncMessageModelProvider, conversationModelApiProvider, disputesConversationHubFlagProvider);
    }

    public static ConversationHubPresenter newInstance(CoroutineSupport coroutineSupport, ConversationHubModel conversationHubModel, ConversationHubAnalytics conversationHubAnalytics, AsyncMessageModel asyncMessageModel, ConversationModelApi conversationModelApi, DisputesConversationHubFlag disputesConversationHubFlag) {
        return new ConversationHubPresenter(coroutineSupport, conversationHubModel, conversationHubAnalytics, asyncMessageModel, conversationModelApi, disputesConversationHubFlag);
    }
}
