/*
 * Exposes ManageCreditCardLimitModule's analytics provision method as a Dagger factory. Each get()
 * fetches an Analytics from its provider. It then asks the stored module instance to turn that
 * into a ManageCreditCardLimitAnalytics. The static method can also be called directly with a
 * module and an Analytics.
 */
package com.fenletra.managecreditcard.limit.ui.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.managecreditcard.limit.ui.api.analytics.ManageCreditCardLimitAnalytics;
import com.fenletra.netbank.analytics.Analytics;

public final class ManageCreditCardLimitModule_ProvideManageCreditCardLimitAnalyticsFactory implements Factory<ManageCreditCardLimitAnalytics> {
  /**
   * Kept because the provision method is an instance method, so the module object is needed on
   * every call.
   */
  private final ManageCreditCardLimitModule module;

  private final Provider<Analytics> analyticsProvider;

  public ManageCreditCardLimitModule_ProvideManageCreditCardLimitAnalyticsFactory(
      ManageCreditCardLimitModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ManageCreditCardLimitAnalytics get() {
    return provideManageCreditCardLimitAnalytics(module, analyticsProvider.get());
  }

  public static ManageCreditCardLimitModule_ProvideManageCreditCardLimitAnalyticsFactory create(
      ManageCreditCardLimitModule module, Provider<Analytics> analyticsProvider) {
    return new ManageCreditCardLimitModule_ProvideManageCreditCardLimitAnalyticsFactory(module, analyticsProvider);
  }

  public static ManageCreditCardLimitAnalytics provideManageCreditCardLimitAnalytics(
      ManageCreditCardLimitModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideManageCreditCardLimitAnalytics(analytics));
  }
}
