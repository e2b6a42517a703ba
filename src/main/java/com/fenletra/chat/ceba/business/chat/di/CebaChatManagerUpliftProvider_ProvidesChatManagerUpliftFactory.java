/*
 * Supplies a ChatManagerUplift by calling the CebaChatManagerUpliftProvider module's
 * providesChatManagerUplift method instead of a constructor. A call to get() asks each of the five
 * dependency providers for one value and passes them, with the stored module, to the static
 * helper. The helper rejects a null result. Because construction is left to the module, whether
 * each get() yields a new manager depends on that module method. The repository it takes is the
 * ChatRepositoryImpl built by ChatRepositoryImpl_Factory.
 */
package com.fenletra.chat.ceba.business.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.assistant.business.api.ConversationModelApi;
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift;
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService;
import com.fenletra.chat.ceba.data.repository.ChatRepositoryImpl;

import kotlinx.coroutines.CoroutineScope;

public final class CebaChatManagerUpliftProvider_ProvidesChatManagerUpliftFactory implements Factory<ChatManagerUplift> {
  /**
   * The module whose providesChatManagerUplift method is called on every get(); a null module only
   * fails when get() first runs, not at construction.
   */
  private final CebaChatManagerUpliftProvider module;

  private final Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AsyncMessageService> asyncMessageServiceProvider;

  private final Provider<ConversationModelApi> conversationModelProvider;

  public CebaChatManagerUpliftProvider_ProvidesChatManagerUpliftFactory(
      CebaChatManagerUpliftProvider module, Provider<ChatRepositoryImpl> chatRepositoryImplProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AsyncMessageService> asyncMessageServiceProvider,
      Provider<ConversationModelApi> conversationModelProvider) {
    this.module = module;
    this.chatRepositoryImplProvider = chatRepositoryImplProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.asyncMessageServiceProvider = asyncMessageServiceProvider;
    this.conversationModelProvider = conversationModelProvider;
  }

  @Override
  public ChatManagerUplift get() {
    // Providers are asked for values only here, so dependencies are resolved each time a manager
    // is requested. Java evaluates the arguments left to right: the repository is obtained first
    // and the conversation model last, and if one provider throws, the later ones are never asked.
    return providesChatManagerUplift(module, chatRepositoryImplProvider.get(), chatAnalyticsProvider.get(), coroutineScopeProvider.get(), asyncMessageServiceProvider.get(), conversationModelProvider.get());
  }

  /**
   * Same as the constructor; lets wiring code build the factory without naming the constructor.
   */
  public static CebaChatManagerUpliftProvider_ProvidesChatManagerUpliftFactory create(
      CebaChatManagerUpliftProvider module, Provider<ChatRepositoryImpl> chatRepositoryImplProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AsyncMessageService> asyncMessageServiceProvider,
      Provider<ConversationModelApi> conversationModelProvider) {
    return new CebaChatManagerUpliftProvider_ProvidesChatManagerUpliftFactory(module, chatRepositoryImplProvider, chatAnalyticsProvider, coroutineScopeProvider, asyncMessageServiceProvider, conversationModelProvider);
  }

  /**
   * Static so that code already holding the five values can call the module and still get the same
   * null check; a null from the module ends in a NullPointerException rather than a null manager.
   */
  public static ChatManagerUplift providesChatManagerUplift(CebaChatManagerUpliftProvider instance,
      ChatRepositoryImpl chatRepositoryImpl, ChatAnalytics chatAnalytics,
      CoroutineScope coroutineScope, AsyncMessageService asyncMessageService,
      ConversationModelApi conversationModel) {
    // The module's result is checked before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesChatManagerUplift(chatRepositoryImpl, chatAnalytics, coroutineScope, asyncMessageService, conversationModel));
  }
}
