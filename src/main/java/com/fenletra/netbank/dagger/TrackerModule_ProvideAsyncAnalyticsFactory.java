package com.fenletra.netbank.dagger;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.netbank.analytics.AsyncAnalytics;

/**
 * Supplies AsyncAnalytics from the module, built from the ChatAnalytics instance.
 */
public final class TrackerModule_ProvideAsyncAnalyticsFactory implements Factory<AsyncAnalytics> {
  private final TrackerModule module;

  private final Provider2<ChatAnalytics> analyticsProvider;

  public TrackerModule_ProvideAsyncAnalyticsFactory(TrackerModule module,
      Provider2<ChatAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves ChatAnalytics on each call; caching, if any, belongs to its provider.
   */
  @Override
  public AsyncAnalytics get() {
    return provideAsyncAnalytics(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvideAsyncAnalyticsFactory create(TrackerModule module,
      Provider2<ChatAnalytics> analyticsProvider) {
    return new TrackerModule_ProvideAsyncAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * A null result from the module is rejected and never passed to dependents.
   */
  public static AsyncAnalytics provideAsyncAnalytics(TrackerModule instance,
      ChatAnalytics analytics) {
    return Preconditions.checkNotNull(instance.provideAsyncAnalytics(analytics));
  }
}
