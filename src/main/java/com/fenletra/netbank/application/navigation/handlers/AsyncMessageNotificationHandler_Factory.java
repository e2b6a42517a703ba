/*
 * Builds AsyncMessageNotificationHandler objects for Dagger. Each get() asks the two stored
 * providers for a ChatAnalytics and an AsyncMessageNav, and passes them to newInstance, which
 * calls the handler's constructor with them.
 */
package com.fenletra.netbank.application.navigation.handlers;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.netbank.navigation.AsyncMessageNav;

public final class AsyncMessageNotificationHandler_Factory implements Factory<AsyncMessageNotificationHandler> {
  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<AsyncMessageNav> asyncMessageNavProvider;

  public AsyncMessageNotificationHandler_Factory(Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<AsyncMessageNav> asyncMessageNavProvider) {
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.asyncMessageNavProvider = asyncMessageNavProvider;
  }

  @Override
  public AsyncMessageNotificationHandler get() {
    // Both providers are queried again on every call. Whether two handlers share a ChatAnalytics
    // or an AsyncMessageNav therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(chatAnalyticsProvider.get(), asyncMessageNavProvider.get());
  }

  public static AsyncMessageNotificationHandler_Factory create(
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<AsyncMessageNav> asyncMessageNavProvider) {
    return new AsyncMessageNotificationHandler_Factory(chatAnalyticsProvider, asyncMessageNavProvider);
  }

  public static AsyncMessageNotificationHandler newInstance(ChatAnalytics chatAnalytics,
      AsyncMessageNav asyncMessageNav) {
    return new AsyncMessageNotificationHandler(chatAnalytics, asyncMessageNav);
  }
}
