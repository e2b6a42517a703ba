package com.fenletra.chat.conversationhub.ui;

import providers.Factory;
import providers.Provider2;

import com.fenletra.assistant.business.api.ConversationModelApi;
import com.fenletra.assistant.business.api.flag.DisputesConversationHubFlag;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.chat.conversationhub.business.ConversationHubModel;
import com.fenletra.chat.conversationhub.ui.analytics.ConversationHubAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

/**
 * Each get() builds a new ConversationHubPresenter. Nothing is cached here, so any sharing of one
 * instance depends on how the binding is scoped.
 */
public final class ConversationHubPresenter_Factory implements Factory<ConversationHubPresenter> {
    private final Provider2<CoroutineSupport> coroutineSupportProvider;
    private final Provider2<ConversationHubModel> conversationHubModelProvider;
    private final Provider2<ConversationHubAnalytics> conversationHubAnalyticsProvider;
    private final Provider2<AsyncMessageModel> asyncMessageModelProvider;
    private final Provider2<ConversationModelApi> conversationModelApiProvider;
    private final Provider2<DisputesConversationHubFlag> disputesConversationHubFlagProvider;

    @Override
    public ConversationHubPresenter get() {
        // All six providers are queried on each call. The argument order must match newInstance,
        // and newInstance must match the presenter constructor; swapping two arguments of the same
        // type would still compile.
        return newInstance(this.coroutineSupportProvider.get(), this.conversationHubModelProvider.get(), this.conversationHubAnalyticsProvider.get(), this.asyncMessageModelProvider.get(), this.conversationModelApiProvider.get(), this.disputesConversationHubFlagProvider.get());
    }

    public ConversationHubPresenter_Factory(Provider2<CoroutineSupport> coroutineSupportProvider, Provider2<ConversationHubModel> conversationHubModelProvider, Provider2<ConversationHubAnalytics> conversationHubAnalyticsProvider, Provider2<AsyncMessageModel> asyncMessageModelProvider, Provider2<ConversationModelApi> conversationModelApiProvider, Provider2<DisputesConversationHubFlag> disputesConversationHubFlagProvider) {
        this.coroutineSupportProvider = coroutineSupportProvider;
        this.conversationHubModelProvider = conversationHubModelProvider;
        this.conversationHubAnalyticsProvider = conversationHubAnalyticsProvider;
        this.asyncMessageModelProvider = asyncMessageModelProvider;
        this.conversationModelApiProvider = conversationModelApiProvider;
        this.disputesConversationHubFlagProvider = disputesConversationHubFlagProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static ConversationHubPresenter_Factory create(Provider2<CoroutineSupport> coroutineSupportProvider, Provider2<ConversationHubModel> conversationHubModelProvider, Provider2<ConversationHubAnalytics> conversationHubAnalyticsProvider, Provider2<AsyncMessageModel> asyncMessageModelProvider, Provider2<ConversationModelApi> conversationModelApiProvider, Provider2<DisputesConversationHubFlag> disputesConversationHubFlagProvider) {
        return new ConversationHubPresenter_Factory(coroutineSupportProvider, conversationHubModelProvider, conversationHubAnalyticsProvider, asyncMessageModelProvider, conversationModelApiProvider, disputesConversationHubFlagProvider);
    }

    /**
     * Builds the presenter from values already resolved. This method does not check any argument
     * for null.
     */
    public static ConversationHubPresenter newInstance(CoroutineSupport coroutineSupport, ConversationHubModel conversationHubModel, ConversationHubAnalytics conversationHubAnalytics, AsyncMessageModel asyncMessageModel, ConversationModelApi conversationModelApi, DisputesConversationHubFlag disputesConversationHubFlag) {
        return new ConversationHubPresenter(coroutineSupport, conversationHubModel, conversationHubAnalytics, asyncMessageModel, conversationModelApi, disputesConversationHubFlag);
    }
}
