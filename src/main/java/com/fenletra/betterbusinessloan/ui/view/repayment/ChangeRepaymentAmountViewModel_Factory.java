/*
 * Builds a ChangeRepaymentAmountViewModel from three stored providers. create (or the constructor)
 * keeps the providers, and each get() pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. Unlike the sibling view models, analytics
 * comes first here, so the constructor, create, get and newInstance must all keep that parameter
 * order.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel;
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics;

public final class ChangeRepaymentAmountViewModel_Factory implements Factory<ChangeRepaymentAmountViewModel> {
  private final Provider<BetterBusinessLoanAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChangeRepaymentModel> modelProvider;

  public ChangeRepaymentAmountViewModel_Factory(
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeRepaymentAmountViewModel get() {
    // Each call builds a new view model; whether its dependencies are new depends on the scopes
    // their providers use.
    return newInstance(analyticsProvider.get(), savedStateHandleProvider.get(), modelProvider.get());
  }

  public static ChangeRepaymentAmountViewModel_Factory create(
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    return new ChangeRepaymentAmountViewModel_Factory(analyticsProvider, savedStateHandleProvider, modelProvider);
  }

  public static ChangeRepaymentAmountViewModel newInstance(BetterBusinessLoanAnalytics analytics,
      SavedStateHandle savedStateHandle, ChangeRepaymentModel model) {
    return new ChangeRepaymentAmountViewModel(analytics, savedStateHandle, model);
  }
}
