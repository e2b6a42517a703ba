/*
 * Builds a DefaultContentMboxHandler through TrackerModule, feeding it the Analytics instance
 * supplied by the graph. Control runs from get() to analyticsProvider.get(), then to
 * provideDefaultContentMboxHandler and the module method, with a null check on the way out.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler;

public final class TrackerModule_ProvideDefaultContentMboxHandlerFactory implements Factory<DefaultContentMboxHandler> {
  private final TrackerModule module;

  private final Provider<Analytics> analyticsProvider;

  public TrackerModule_ProvideDefaultContentMboxHandlerFactory(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call obtains the handler anew through the module; this factory holds no instance between
   * calls.
   */
  @Override
  public DefaultContentMboxHandler get() {
    return provideDefaultContentMboxHandler(module, analyticsProvider.get());
  }

  public static TrackerModule_ProvideDefaultContentMboxHandlerFactory create(TrackerModule module,
      Provider<Analytics> analyticsProvider) {
    return new TrackerModule_ProvideDefaultContentMboxHandlerFactory(module, analyticsProvider);
  }

  /**
   * Can be called directly when an Analytics is already at hand, which skips the provider; the
   * same null check still applies.
   */
  public static DefaultContentMboxHandler provideDefaultContentMboxHandler(TrackerModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultContentMboxHandler(analytics));
  }
}
