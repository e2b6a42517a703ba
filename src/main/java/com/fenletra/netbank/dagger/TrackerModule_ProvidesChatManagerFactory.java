/*
 * Builds a ChatManager for the dependency graph by handing four collaborators to
 * TrackerModule.providesChatManager. The get method pulls a ChatService, ChatAnalytics,
 * ChatLiveAgentModel and AccountStatementsService from their providers. It then passes them and
 * the module to the static providesChatManager, which rejects a null result. Nothing is cached, so
 * each get call asks the module again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.chat.ceba.business.chat.manager.ChatManager;
import com.fenletra.chat.ceba.business.chat.model.ChatLiveAgentModel;
import com.fenletra.chat.ceba.data.services.ChatService;
import com.fenletra.statements.data.service.AccountStatementsService;

public final class TrackerModule_ProvidesChatManagerFactory implements Factory<ChatManager> {
  private final TrackerModule module;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<ChatLiveAgentModel> chatLiveAgentModelProvider;

  private final Provider<AccountStatementsService> accountStatementsServiceProvider;

  public TrackerModule_ProvidesChatManagerFactory(TrackerModule module,
      Provider<ChatService> chatServiceProvider, Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<ChatLiveAgentModel> chatLiveAgentModelProvider,
      Provider<AccountStatementsService> accountStatementsServiceProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.chatLiveAgentModelProvider = chatLiveAgentModelProvider;
    this.accountStatementsServiceProvider = accountStatementsServiceProvider;
  }

  @Override
  public ChatManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order: chat
    // service, analytics, live-agent model, statements service. If one throws, the later ones are
    // not called and no ChatManager is built.
    return providesChatManager(module, chatServiceProvider.get(), chatAnalyticsProvider.get(), chatLiveAgentModelProvider.get(), accountStatementsServiceProvider.get());
  }

  public static TrackerModule_ProvidesChatManagerFactory create(TrackerModule module,
      Provider<ChatService> chatServiceProvider, Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<ChatLiveAgentModel> chatLiveAgentModelProvider,
      Provider<AccountStatementsService> accountStatementsServiceProvider) {
    return new TrackerModule_ProvidesChatManagerFactory(module, chatServiceProvider, chatAnalyticsProvider, chatLiveAgentModelProvider, accountStatementsServiceProvider);
  }

  public static ChatManager providesChatManager(TrackerModule module, ChatService chatService,
      ChatAnalytics chatAnalytics, ChatLiveAgentModel chatLiveAgentModel,
      AccountStatementsService accountStatementsService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null ChatManager.
    return Preconditions.checkNotNullFromProvides(module.providesChatManager(chatService, chatAnalytics, chatLiveAgentModel, accountStatementsService));
  }
}
