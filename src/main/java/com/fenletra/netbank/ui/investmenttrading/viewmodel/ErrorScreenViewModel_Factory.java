/*
 * Dagger factory for ErrorScreenViewModel, whose only dependency is InvestmentTradingAnalytics.
 * create wraps a provider in a factory, get() pulls the analytics object from it, and newInstance
 * passes that object to the constructor.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;

public final class ErrorScreenViewModel_Factory implements Factory<ErrorScreenViewModel> {
  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public ErrorScreenViewModel_Factory(Provider<InvestmentTradingAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorScreenViewModel get() {
    // A new view model is built on every call; whether the analytics object is shared between
    // calls depends on the provider's own scope.
    return newInstance(analyticsProvider.get());
  }

  public static ErrorScreenViewModel_Factory create(
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    return new ErrorScreenViewModel_Factory(analyticsProvider);
  }

  public static ErrorScreenViewModel newInstance(InvestmentTradingAnalytics analytics) {
    return new ErrorScreenViewModel(analytics);
  }
}
