/*
 * Builds CrsWelcomeViewModel instances for injection from three providers: the customer CRS model,
 * the welcome analytics and the welcome error analytics. create wraps the providers, get pulls one
 * value from each, and newInstance passes those values to the constructor.
 */
package com.fenletra.customercrs.ui.welcome.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.customercrs.business.CustomerCRSModel;
import com.fenletra.customercrs.ui.welcome.analytics.WelcomeAnalytics;
import com.fenletra.customercrs.ui.welcome.analytics.WelcomeErrorAnalytics;

public final class CrsWelcomeViewModel_Factory implements Factory<CrsWelcomeViewModel> {
  /**
   * Each provider is read once per get() call. Whether that yields a shared or a fresh object
   * depends on how the binding is scoped.
   */
  private final Provider<CustomerCRSModel> customerCRSModelProvider;

  private final Provider<WelcomeAnalytics> analyticsProvider;

  private final Provider<WelcomeErrorAnalytics> errorAnalyticsProvider;

  public CrsWelcomeViewModel_Factory(Provider<CustomerCRSModel> customerCRSModelProvider,
      Provider<WelcomeAnalytics> analyticsProvider,
      Provider<WelcomeErrorAnalytics> errorAnalyticsProvider) {
    this.customerCRSModelProvider = customerCRSModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorAnalyticsProvider = errorAnalyticsProvider;
  }

  @Override
  public CrsWelcomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order.
    return newInstance(customerCRSModelProvider.get(), analyticsProvider.get(), errorAnalyticsProvider.get());
  }

  public static CrsWelcomeViewModel_Factory create(
      Provider<CustomerCRSModel> customerCRSModelProvider,
      Provider<WelcomeAnalytics> analyticsProvider,
      Provider<WelcomeErrorAnalytics> errorAnalyticsProvider) {
    return new CrsWelcomeViewModel_Factory(customerCRSModelProvider, analyticsProvider, errorAnalyticsProvider);
  }

  /**
   * Takes resolved values instead of providers, and its argument order must match the
   * CrsWelcomeViewModel constructor.
   */
  public static CrsWelcomeViewModel newInstance(CustomerCRSModel customerCRSModel,
      WelcomeAnalytics analytics, WelcomeErrorAnalytics errorAnalytics) {
    return new CrsWelcomeViewModel(customerCRSModel, analytics, errorAnalytics);
  }
}
