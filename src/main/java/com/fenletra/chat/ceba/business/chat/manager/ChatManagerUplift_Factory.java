package com.fenletra.chat.ceba.business.chat.manager;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.assistant.business.api.ConversationModelApi;
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService;
import com.fenletra.chat.ceba.data.repository.ChatRepositoryImpl;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds ChatManagerUplift directly through its constructor, without a module in between.
 */
public final class ChatManagerUplift_Factory implements d_2<ChatManagerUplift> {
  private final h_2<ChatRepositoryImpl> chatRepositoryImplProvider;

  private final h_2<ChatAnalytics> chatAnalyticsProvider;

  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<AsyncMessageService> asyncMessageServiceProvider;

  private final h_2<ConversationModelApi> conversationModelProvider;

  public ChatManagerUplift_Factory(h_2<ChatRepositoryImpl> chatRepositoryImplProvider,
      h_2<ChatAnalytics> chatAnalyticsProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<AsyncMessageService> asyncMessageServiceProvider,
      h_2<ConversationModelApi> conversationModelProvider) {
    this.chatRepositoryImplProvider = chatRepositoryImplProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.asyncMessageServiceProvider = asyncMessageServiceProvider;
    this.conversationModelProvider = conversationModelProvider;
  }

  /**
   * All five providers are read in argument order on every call, so each call builds a new manager
   * from whatever the providers return at that moment.
   */
  @Override
  public ChatManagerUplift get() {
    return newInstance(chatRepositoryImplProvider.get(), chatAnalyticsProvider.get(), coroutineScopeProvider.get(), asyncMessageServiceProvider.get(), conversationModelProvider.get());
  }

  /**
   * Only stores the providers; no dependency is read until get runs.
   */
  public static ChatManagerUplift_Factory create(
      h_2<ChatRepositoryImpl> chatRepositoryImplProvider,
      h_2<ChatAnalytics> chatAnalyticsProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<AsyncMessageService> asyncMessageServiceProvider,
      h_2<ConversationModelApi> conversationModelProvider) {
    return new ChatManagerUplift_Factory(chatRepositoryImplProvider, chatAnalyticsProvider, coroutineScopeProvider, asyncMessageServiceProvider, conversationModelProvider);
  }

  /**
   * The parameter order mirrors the ChatManagerUplift constructor. Reordering either side without
   * the other breaks compilation only where the types differ.
   */
  public static ChatManagerUplift newInstance(ChatRepositoryImpl chatRepositoryImpl,
      ChatAnalytics chatAnalytics, CoroutineScope coroutineScope,
      AsyncMessageService asyncMessageService, ConversationModelApi conversationModel) {
    return new ChatManagerUplift(chatRepositoryImpl, chatAnalytics, coroutineScope, asyncMessageService, conversationModel);
  }
}
