/*
 * Builds a StaffWarningViewModel from staff-warning arguments, the trading model and analytics.
 * Each get call reads all three providers in that order and hands the values to newInstance, which
 * runs the constructor. create only wraps the providers in a new factory.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments;

public final class StaffWarningViewModel_Factory implements Factory<StaffWarningViewModel> {
  /**
   * The three providers are fixed at construction and read only when get runs, so building the
   * factory fetches nothing.
   */
  private final Provider<StaffWarningArguments> staffWarningArgumentsProvider;

  private final Provider<InvestmentTradingModel> investmentTradingModelProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public StaffWarningViewModel_Factory(
      Provider<StaffWarningArguments> staffWarningArgumentsProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    this.staffWarningArgumentsProvider = staffWarningArgumentsProvider;
    this.investmentTradingModelProvider = investmentTradingModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StaffWarningViewModel get() {
    // Returns a new view model on every call. Whether the dependencies are shared depends on what
    // each provider returns.
    return newInstance(staffWarningArgumentsProvider.get(), investmentTradingModelProvider.get(), analyticsProvider.get());
  }

  public static StaffWarningViewModel_Factory create(
      Provider<StaffWarningArguments> staffWarningArgumentsProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    return new StaffWarningViewModel_Factory(staffWarningArgumentsProvider, investmentTradingModelProvider, analyticsProvider);
  }

  /**
   * Direct path for callers already holding the three values; it bypasses the providers.
   */
  public static StaffWarningViewModel newInstance(StaffWarningArguments staffWarningArguments,
      InvestmentTradingModel investmentTradingModel,
      InvestmentTradingAnalytics analytics) {
    return new StaffWarningViewModel(staffWarningArguments, investmentTradingModel, analytics);
  }
}
