/*
 * Supplies AsyncAnalytics by handing a ChatAnalytics, taken from its provider, to the held
 * module's provideAsyncAnalytics. The field analyticsProvider yields ChatAnalytics, not the
 * Analytics type supplied by the other analytics factory in this package.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.netbank.analytics.AsyncAnalytics;

public final class TrackerModule_ProvideAsyncAnalyticsFactory implements Factory<AsyncAnalytics> {
  private final TrackerModule module;

  private final Provider<ChatAnalytics> analyticsProvider;

  public TrackerModule_ProvideAsyncAnalyticsFactory(TrackerModule module,
      Provider<ChatAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AsyncAnalytics get() {
    return provideAsyncAnalytics(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvideAsyncAnalyticsFactory create(TrackerModule module,
      Provider<ChatAnalytics> analyticsProvider) {
    return new TrackerModule_ProvideAsyncAnalyticsFactory(module, analyticsProvider);
  }

  public static AsyncAnalytics provideAsyncAnalytics(TrackerModule instance,
      ChatAnalytics analytics) {
    // A null AsyncAnalytics from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideAsyncAnalytics(analytics));
  }
}
