/*
 * Builds a ReviewOrderViewModel from a SharedHelperHolder, a ReviewOrderItemHelper, the trading
 * model and the analytics object. The constructor stores one provider per dependency. get() reads
 * them in argument order and passes the values to newInstance, which calls the view model
 * constructor, so each get() creates a new view model. create() returns a new factory around the
 * given providers. newInstance serves callers that already hold every value.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder;
import com.fenletra.netbank.ui.investmenttrading.viewmodel.util.ReviewOrderItemHelper;

public final class ReviewOrderViewModel_Factory implements Factory<ReviewOrderViewModel> {
  /**
   * The field name differs from its type, SharedHelperHolder; the type is what decides which
   * binding Hilt supplies.
   */
  private final Provider<SharedHelperHolder> investmentTradingArgumentsHolderProvider;

  private final Provider<ReviewOrderItemHelper> orderItemHelperProvider;

  private final Provider<InvestmentTradingModel> investmentTradingModelProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public ReviewOrderViewModel_Factory(
      Provider<SharedHelperHolder> investmentTradingArgumentsHolderProvider,
      Provider<ReviewOrderItemHelper> orderItemHelperProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    this.investmentTradingArgumentsHolderProvider = investmentTradingArgumentsHolderProvider;
    this.orderItemHelperProvider = orderItemHelperProvider;
    this.investmentTradingModelProvider = investmentTradingModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReviewOrderViewModel get() {
    // The values pass unchanged and unchecked to the constructor. If a provider throws, no view
    // model is created and the later providers are not read.
    return newInstance(investmentTradingArgumentsHolderProvider.get(), orderItemHelperProvider.get(), investmentTradingModelProvider.get(), analyticsProvider.get());
  }

  public static ReviewOrderViewModel_Factory create(
      Provider<SharedHelperHolder> investmentTradingArgumentsHolderProvider,
      Provider<ReviewOrderItemHelper> orderItemHelperProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    // Returns a new factory each time; the key-module factories, by contrast, share one instance.
    return new ReviewOrderViewModel_Factory(investmentTradingArgumentsHolderProvider, orderItemHelperProvider, investmentTradingModelProvider, analyticsProvider);
  }

  /**
   * Calls the constructor directly, in the same parameter order that get() uses.
   */
  public static ReviewOrderViewModel newInstance(
      SharedHelperHolder investmentTradingArgumentsHolder, ReviewOrderItemHelper orderItemHelper,
      InvestmentTradingModel investmentTradingModel, InvestmentTradingAnalytics analytics) {
    return new ReviewOrderViewModel(investmentTradingArgumentsHolder, orderItemHelper, investmentTradingModel, analytics);
  }
}
