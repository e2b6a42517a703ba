/*
 * Adapts the providesApplicationAnalytics method of a CardApplicationsModule instance into a
 * Dagger Factory for the ApplicationsAnalytics interface. The factory keeps the module object and
 * an Analytics provider. get() fetches Analytics and hands both to the static helper, which calls
 * the module and rejects a null result.
 */
package com.fenletra.creditcard.myapplications.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcard.myapplications.ui.ApplicationsAnalytics;
import com.fenletra.netbank.analytics.Analytics;

public final class CardApplicationsModule_ProvidesApplicationAnalyticsFactory implements Factory<ApplicationsAnalytics> {
  private final CardApplicationsModule module;

  private final Provider<Analytics> analyticsProvider;

  public CardApplicationsModule_ProvidesApplicationAnalyticsFactory(CardApplicationsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApplicationsAnalytics get() {
    return providesApplicationAnalytics(module, analyticsProvider.get());
  }

  public static CardApplicationsModule_ProvidesApplicationAnalyticsFactory create(
      CardApplicationsModule module, Provider<Analytics> analyticsProvider) {
    return new CardApplicationsModule_ProvidesApplicationAnalyticsFactory(module, analyticsProvider);
  }

  public static ApplicationsAnalytics providesApplicationAnalytics(CardApplicationsModule instance,
      Analytics analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null ApplicationsAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationAnalytics(analytics));
  }
}
