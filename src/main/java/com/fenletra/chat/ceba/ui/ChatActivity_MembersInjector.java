/*
 * Fills the eleven injectable fields of a ChatActivity, among them the chat manager, the presenter
 * and several navigators. Each field has its own Provider, which the constructor keeps and which
 * is resolved only when injectMembers runs. injectMembers then writes every field through a
 * matching static setter, and those setters also let other code set a single field from a value it
 * already holds. Because the setters assign the fields directly, those fields must be visible from
 * this package.
 */
package com.fenletra.chat.ceba.ui;

import dagger.MembersInjector;

import dagger.internal.Provider;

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

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<ChatSwitch> chatSwitchProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<ChatPresenter> chatPresenterProvider;

  private final Provider<StatementsNav> statementsNavProvider;

  private final Provider<AsyncMessageNav> asyncMessNavProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  private final Provider<ConversationHubNav> conversationHubNavProvider;

  private final Provider<GenAiNav> genAiNavProvider;

  /**
   * The constructor stores the Providers without calling them, so building the injector does not
   * create any dependency.
   */
  public ChatActivity_MembersInjector(Provider<ChatManager> chatManagerProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider, Provider<ChatSwitch> chatSwitchProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<ChatPresenter> chatPresenterProvider,
      Provider<StatementsNav> statementsNavProvider,
      Provider<AsyncMessageNav> asyncMessNavProvider, Provider<LoginNav> loginNavProvider,
      Provider<StepUpNav> stepUpNavProvider,
      Provider<ConversationHubNav> conversationHubNavProvider,
      Provider<GenAiNav> genAiNavProvider) {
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

  /**
   * The result is typed as MembersInjector<ChatActivity>, so callers depend only on injectMembers
   * and not on this class's per-field setters.
   */
  public static MembersInjector<ChatActivity> create(Provider<ChatManager> chatManagerProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider, Provider<ChatSwitch> chatSwitchProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<ChatPresenter> chatPresenterProvider,
      Provider<StatementsNav> statementsNavProvider,
      Provider<AsyncMessageNav> asyncMessNavProvider, Provider<LoginNav> loginNavProvider,
      Provider<StepUpNav> stepUpNavProvider,
      Provider<ConversationHubNav> conversationHubNavProvider,
      Provider<GenAiNav> genAiNavProvider) {
    return new ChatActivity_MembersInjector(chatManagerProvider, chatAnalyticsProvider, chatSwitchProvider, authToolsProvider, chatPresenterProvider, statementsNavProvider, asyncMessNavProvider, loginNavProvider, stepUpNavProvider, conversationHubNavProvider, genAiNavProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Each get() runs here, at injection time, so the values reflect what the Providers return
    // when the activity is injected, not when the injector was created.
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

  public static void injectChatManager(ChatActivity instance, ChatManager chatManager) {
    // The setters assign the field with no null check, so passing null leaves that field null.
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
    // Each setter touches exactly one field, so a caller can replace a single dependency, such as
    // one navigator, without running the whole injection again.
    instance.genAiNav = genAiNav;
  }
}
