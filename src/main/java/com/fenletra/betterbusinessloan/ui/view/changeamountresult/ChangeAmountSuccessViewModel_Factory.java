/*
 * Builds ChangeAmountSuccessViewModel for Dagger from providers of the analytics object and the
 * ChangeRepaymentModel. create stores the providers without resolving them. Every get resolves
 * both, analytics first, and hands them to newInstance, which constructs a new view model on each
 * call.
 */
package com.fenletra.betterbusinessloan.ui.view.changeamountresult;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel;
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics;

public final class ChangeAmountSuccessViewModel_Factory implements Factory<ChangeAmountSuccessViewModel> {
  private final Provider<BetterBusinessLoanAnalytics> analyticsProvider;

  private final Provider<ChangeRepaymentModel> modelProvider;

  public ChangeAmountSuccessViewModel_Factory(
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeAmountSuccessViewModel get() {
    return newInstance(analyticsProvider.get(), modelProvider.get());
  }

  public static ChangeAmountSuccessViewModel_Factory create(
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    return new ChangeAmountSuccessViewModel_Factory(analyticsProvider, modelProvider);
  }

  /**
   * Constructor arguments go analytics, then model; keep this order in step with the view model's
   * constructor and with get.
   */
  public static ChangeAmountSuccessViewModel newInstance(BetterBusinessLoanAnalytics analytics,
      ChangeRepaymentModel model) {
    return new ChangeAmountSuccessViewModel(analytics, model);
  }
}
