/*
 * Builds a BusinessOverdraftRateScreenViewModel, whose only dependency is analytics. create stores
 * the analytics provider, and get draws a value from it on every call and passes it to
 * newInstance, which calls the constructor.
 */
package com.fenletra.businessoverdraft.ui.view.rateinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessoverdraft.ui.analytics.BusinessOverdraftAnalytics;

public final class BusinessOverdraftRateScreenViewModel_Factory implements Factory<BusinessOverdraftRateScreenViewModel> {
  private final Provider<BusinessOverdraftAnalytics> analyticsProvider;

  public BusinessOverdraftRateScreenViewModel_Factory(
      Provider<BusinessOverdraftAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessOverdraftRateScreenViewModel get() {
    // A new lookup happens on each call, so two ViewModels share one analytics object only if the
    // provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessOverdraftRateScreenViewModel_Factory create(
      Provider<BusinessOverdraftAnalytics> analyticsProvider) {
    return new BusinessOverdraftRateScreenViewModel_Factory(analyticsProvider);
  }

  public static BusinessOverdraftRateScreenViewModel newInstance(
      BusinessOverdraftAnalytics analytics) {
    return new BusinessOverdraftRateScreenViewModel(analytics);
  }
}
