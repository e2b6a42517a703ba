/*
 * Builds ChangeAmountErrorViewModel for Dagger from providers of the analytics object and the
 * ChangeRepaymentModel. create stores the providers without resolving them. Every get resolves
 * both, analytics first, and hands them to newInstance, which constructs a new view model each
 * time.
 */
package com.fenletra.betterbusinessloan.ui.view.changeamountresult;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel;
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics;

public final class ChangeAmountErrorViewModel_Factory implements Factory<ChangeAmountErrorViewModel> {
  private final Provider<BetterBusinessLoanAnalytics> analyticsProvider;

  private final Provider<ChangeRepaymentModel> modelProvider;

  public ChangeAmountErrorViewModel_Factory(
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeAmountErrorViewModel get() {
    return newInstance(analyticsProvider.get(), modelProvider.get());
  }

  public static ChangeAmountErrorViewModel_Factory create(
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    return new ChangeAmountErrorViewModel_Factory(analyticsProvider, modelProvider);
  }

  /**
   * Constructor arguments go analytics, then model; keep this order in step with the view model's
   * constructor and with get.
   */
  public static ChangeAmountErrorViewModel newInstance(BetterBusinessLoanAnalytics analytics,
      ChangeRepaymentModel model) {
    return new ChangeAmountErrorViewModel(analytics, model);
  }
}
