/*
 * Fills four fields of an AsyncMessageActivity: analytics, the presenter and two navigation
 * objects. injectMembers pulls one value from each stored provider and passes it to a static
 * per-field setter. Each setter assigns the field directly, so those fields must be visible within
 * this package. The static setters can also be called on their own to set a single field without
 * going through the providers.
 */
package com.fenletra.chat.asyncmessaging.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.chat.ceba.nav.ChatMessageNav;
import com.fenletra.netbank.analytics.AsyncAnalytics;
import com.fenletra.netbank.navigation.ConversationHubNav;

public final class AsyncMessageActivity_MembersInjector implements MembersInjector<AsyncMessageActivity> {
  /**
   * The providers are read only inside injectMembers, so each injection asks them afresh.
   */
  private final Provider<AsyncAnalytics> asyncAnalyticsProvider;

  private final Provider<AsyncMessagePresenter> asyncMessagePresenterProvider;

  private final Provider<ConversationHubNav> conversationHubNavProvider;

  private final Provider<ChatMessageNav> chatMessageNavProvider;

  /**
   * Stores the providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public AsyncMessageActivity_MembersInjector(Provider<AsyncAnalytics> asyncAnalyticsProvider,
      Provider<AsyncMessagePresenter> asyncMessagePresenterProvider,
      Provider<ConversationHubNav> conversationHubNavProvider,
      Provider<ChatMessageNav> chatMessageNavProvider) {
    this.asyncAnalyticsProvider = asyncAnalyticsProvider;
    this.asyncMessagePresenterProvider = asyncMessagePresenterProvider;
    this.conversationHubNavProvider = conversationHubNavProvider;
    this.chatMessageNavProvider = chatMessageNavProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<AsyncMessageActivity> create(
      Provider<AsyncAnalytics> asyncAnalyticsProvider,
      Provider<AsyncMessagePresenter> asyncMessagePresenterProvider,
      Provider<ConversationHubNav> conversationHubNavProvider,
      Provider<ChatMessageNav> chatMessageNavProvider) {
    return new AsyncMessageActivity_MembersInjector(asyncAnalyticsProvider, asyncMessagePresenterProvider, conversationHubNavProvider, chatMessageNavProvider);
  }

  @Override
  public void injectMembers(AsyncMessageActivity instance) {
    // Fields are set in this fixed order. If a provider throws, the fields after it stay unset
    // while the earlier ones remain assigned.
    injectAsyncAnalytics(instance, asyncAnalyticsProvider.get());
    injectAsyncMessagePresenter(instance, asyncMessagePresenterProvider.get());
    injectConversationHubNav(instance, conversationHubNavProvider.get());
    injectChatMessageNav(instance, chatMessageNavProvider.get());
  }

  /**
   * Each setter assigns without checks, so a null value simply overwrites the field with null.
   */
  @InjectedFieldSignature("com.fenletra.chat.asyncmessaging.ui.AsyncMessageActivity.asyncAnalytics")
  public static void injectAsyncAnalytics(AsyncMessageActivity instance,
      AsyncAnalytics asyncAnalytics) {
    instance.asyncAnalytics = asyncAnalytics;
  }

  @InjectedFieldSignature("com.fenletra.chat.asyncmessaging.ui.AsyncMessageActivity.asyncMessagePresenter")
  public static void injectAsyncMessagePresenter(AsyncMessageActivity instance,
      AsyncMessagePresenter asyncMessagePresenter) {
    instance.asyncMessagePresenter = asyncMessagePresenter;
  }

  @InjectedFieldSignature("com.fenletra.chat.asyncmessaging.ui.AsyncMessageActivity.conversationHubNav")
  public static void injectConversationHubNav(AsyncMessageActivity instance,
      ConversationHubNav conversationHubNav) {
    instance.conversationHubNav = conversationHubNav;
  }

  @InjectedFieldSignature("com.fenletra.chat.asyncmessaging.ui.AsyncMessageActivity.chatMessageNav")
  public static void injectChatMessageNav(AsyncMessageActivity instance, ChatMessageNav chatMessageNav) {
    instance.chatMessageNav = chatMessageNav;
  }
}
