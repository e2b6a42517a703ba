/*
 * Supplies MinimumRepaymentViewModel objects to Dagger. It holds providers for the analytics and
 * for the change-repayment model, and each get call reads both and passes them to newInstance,
 * which calls the constructor with the analytics first.
 */
package com.fenletra.betterbusinessloan.ui.view.minimumrepayment;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel;
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics;

public final class MinimumRepaymentViewModel_Factory implements Factory<MinimumRepaymentViewModel> {
  private final Provider<BetterBusinessLoanAnalytics> analyticsProvider;

  private final Provider<ChangeRepaymentModel> modelProvider;

  public MinimumRepaymentViewModel_Factory(Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MinimumRepaymentViewModel get() {
    // Both providers are queried on every call, so each ViewModel receives values as the
    // providers' scopes dictate.
    return newInstance(analyticsProvider.get(), modelProvider.get());
  }

  public static MinimumRepaymentViewModel_Factory create(
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    return new MinimumRepaymentViewModel_Factory(analyticsProvider, modelProvider);
  }

  public static MinimumRepaymentViewModel newInstance(BetterBusinessLoanAnalytics analytics,
      ChangeRepaymentModel model) {
    // Both create-based get calls and direct callers go through this method, which keeps the
    // argument order in one place.
    return new MinimumRepaymentViewModel(analytics, model);
  }
}
