package com.fenletra.chat.ceba.ui;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.assistant.ui.api.GenAiNav;
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch;
import com.fenletra.chat.ceba.business.chat.manager.ChatManager;
import com.fenletra.netbank.navigation.AsyncMessageNav;
import com.fenletra.netbank.navigation.ConversationHubNav;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.StatementsNav;
import com.fenletra.netbank.navigation.StepUpNav;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Fills ChatActivity's fields after the activity exists, since activities are created by the
 * platform and cannot take constructor arguments.
 */
public final class ChatActivity_MembersInjector implements b_2<ChatActivity> {
  private final h_2<ChatManager> chatManagerProvider;

  private final h_2<ChatAnalytics> chatAnalyticsProvider;

  private final h_2<ChatSwitch> chatSwitchProvider;

  private final h_2<UiAuthTools> authToolsProvider;

  private final h_2<ChatPresenter> chatPresenterProvider;

  private final h_2<StatementsNav> statementsNavProvider;

  private final h_2<AsyncMessageNav> asyncMessNavProvider;

  private final h_2<LoginNav> loginNavProvider;

  private final h_2<StepUpNav> stepUpNavProvider;

  private final h_2<ConversationHubNav> conversationHubNavProvider;

  private final h_2<GenAiNav> genAiNavProvider;

  /**
   * Provider order here must match create() and the field list; all parameters share the h_2
   * shape, so only the type arguments guard against swaps.
   */
  public ChatActivity_MembersInjector(h_2<ChatManager> chatManagerProvider,
      h_2<ChatAnalytics> chatAnalyticsProvider, h_2<ChatSwitch> chatSwitchProvider,
      h_2<UiAuthTools> authToolsProvider, h_2<ChatPresenter> chatPresenterProvider,
      h_2<StatementsNav> statementsNavProvider,
      h_2<AsyncMessageNav> asyncMessNavProvider, h_2<LoginNav> loginNavProvider,
      h_2<StepUpNav> stepUpNavProvider,
      h_2<ConversationHubNav> conversationHubNavProvider,
      h_2<GenAiNav> genAiNavProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.chatSwitchProvider = chatSwitchProvider;
    this.authToolsProvider = authToolsProvider;
    this.chatPresenterProvider = chatPresenterProvider;
    this.statementsNavProvider = statementsNavProvider;
    this.asyncMessNavProvider = asyncMessNavProvider;
    this.loginNavProvider = loginNavProvider;
    this.stepUpNavProvider = stepUpNavProvider;
    this.conversationHubNavProvider = conversationHubNavProvider;
    this.genAiNavProvider = genAiNavProvider;
  }

  public static b_2<ChatActivity> create(h_2<ChatManager> chatManagerProvider,
      h_2<ChatAnalytics> chatAnalyticsProvider, h_2<ChatSwitch> chatSwitchProvider,
      h_2<UiAuthTools> authToolsProvider, h_2<ChatPresenter> chatPresenterProvider,
      h_2<StatementsNav> statementsNavProvider,
      h_2<AsyncMessageNav> asyncMessNavProvider, h_2<LoginNav> loginNavProvider,
      h_2<StepUpNav> stepUpNavProvider,
      h_2<ConversationHubNav> conversationHubNavProvider,
      h_2<GenAiNav> genAiNavProvider) {
    return new ChatActivity_MembersInjector(chatManagerProvider, chatAnalyticsProvider, chatSwitchProvider, authToolsProvider, chatPresenterProvider, statementsNavProvider, asyncMessNavProvider, loginNavProvider, stepUpNavProvider, conversationHubNavProvider, genAiNavProvider);
  }

  /**
   * Assigns every field from its provider; fields stay at their defaults until this runs, so the
   * activity must not use them before injection.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    // Order of assignments has no effect between fields, as each helper only writes one field and
    // reads nothing.
    injectChatManager(instance, chatManagerProvider.get());
    injectChatAnalytics(instance, chatAnalyticsProvider.get());
    injectChatSwitch(instance, chatSwitchProvider.get());
    injectAuthTools(instance, authToolsProvider.get());
    injectChatPresenter(instance, chatPresenterProvider.get());
    injectStatementsNav(instance, statementsNavProvider.get());
    injectAsyncMessNav(instance, asyncMessNavProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
    injectConversationHubNav(instance, conversationHubNavProvider.get());
    injectGenAiNav(instance, genAiNavProvider.get());
  }

  /**
   * Static setters let a test or component set one field without building the whole injector;
   * fields must be non-private for direct assignment.
   */
  public static void injectChatManager(ChatActivity instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectChatAnalytics(ChatActivity instance, ChatAnalytics chatAnalytics) {
    instance.chatAnalytics = chatAnalytics;
  }

  public static void injectChatSwitch(ChatActivity instance, ChatSwitch chatSwitch) {
    instance.chatSwitch = chatSwitch;
  }

  public static void injectAuthTools(ChatActivity instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }

  public static void injectChatPresenter(ChatActivity instance, ChatPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  public static void injectStatementsNav(ChatActivity instance, StatementsNav statementsNav) {
    instance.statementsNav = statementsNav;
  }

  public static void injectAsyncMessNav(ChatActivity instance, AsyncMessageNav asyncMessNav) {
    instance.asyncMessNav = asyncMessNav;
  }

  public static void injectLoginNav(ChatActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  public static void injectStepUpNav(ChatActivity instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }

  public static void injectConversationHubNav(ChatActivity instance,
      ConversationHubNav conversationHubNav) {
    instance.conversationHubNav = conversationHubNav;
  }

  public static void injectGenAiNav(ChatActivity instance, GenAiNav genAiNav) {
    instance.genAiNav = genAiNav;
  }
}
