/*
 * Supplies ChatAnalytics by resolving an Analytics from its provider and passing it to
 * TrackerModule.provideChatAnalytics. Nothing is cached here: each get() asks the Analytics
 * provider again and calls the module again. Whether instances end up shared therefore depends on
 * how those providers are scoped.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.netbank.analytics.Analytics;

public final class TrackerModule_ProvideChatAnalyticsFactory implements Factory<ChatAnalytics> {
  private final TrackerModule module;

  private final Provider<Analytics> analyticsProvider;

  public TrackerModule_ProvideChatAnalyticsFactory(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChatAnalytics get() {
    // The Analytics instance is obtained here, when the value is requested, not when the factory
    // is built.
    return provideChatAnalytics(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvideChatAnalyticsFactory create(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackerModule_ProvideChatAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of reaching the
   * injection site.
   */
  public static ChatAnalytics provideChatAnalytics(TrackerModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatAnalytics(analytics));
  }
}
