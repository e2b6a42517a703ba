/*
 * Builds a ChatManagerUplift by calling its constructor directly with a repository, analytics, a
 * coroutine scope, an async message service and a conversation model. The factory stores
 * providers, not values, so nothing is resolved until get() is called. Each get() then takes one
 * value from each provider and hands them to newInstance. Because newInstance always calls new,
 * every get() returns a separate manager. Unlike the module-based factory, there is no null check,
 * since a constructor cannot return null.
 */
package com.fenletra.chat.ceba.business.chat.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.assistant.business.api.ConversationModelApi;
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService;
import com.fenletra.chat.ceba.data.repository.ChatRepositoryImpl;

import kotlinx.coroutines.CoroutineScope;

public final class ChatManagerUplift_Factory implements Factory<ChatManagerUplift> {
  private final Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AsyncMessageService> asyncMessageServiceProvider;

  private final Provider<ConversationModelApi> conversationModelProvider;

  public ChatManagerUplift_Factory(Provider<ChatRepositoryImpl> chatRepositoryImplProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AsyncMessageService> asyncMessageServiceProvider,
      Provider<ConversationModelApi> conversationModelProvider) {
    this.chatRepositoryImplProvider = chatRepositoryImplProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.asyncMessageServiceProvider = asyncMessageServiceProvider;
    this.conversationModelProvider = conversationModelProvider;
  }

  @Override
  public ChatManagerUplift get() {
    // Provider values are fetched left to right at call time. If a provider throws, construction
    // stops there and the later providers are not asked.
    return newInstance(chatRepositoryImplProvider.get(), chatAnalyticsProvider.get(), coroutineScopeProvider.get(), asyncMessageServiceProvider.get(), conversationModelProvider.get());
  }

  public static ChatManagerUplift_Factory create(
      Provider<ChatRepositoryImpl> chatRepositoryImplProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AsyncMessageService> asyncMessageServiceProvider,
      Provider<ConversationModelApi> conversationModelProvider) {
    return new ChatManagerUplift_Factory(chatRepositoryImplProvider, chatAnalyticsProvider, coroutineScopeProvider, asyncMessageServiceProvider, conversationModelProvider);
  }

  /**
   * Static entry for callers that already hold the dependencies; the argument order must match the
   * ChatManagerUplift constructor.
   */
  public static ChatManagerUplift newInstance(ChatRepositoryImpl chatRepositoryImpl,
      ChatAnalytics chatAnalytics, CoroutineScope coroutineScope,
      AsyncMessageService asyncMessageService, ConversationModelApi conversationModel) {
    return new ChatManagerUplift(chatRepositoryImpl, chatAnalytics, coroutineScope, asyncMessageService, conversationModel);
  }
}
