/*
 * Builds a ChangeAmountUnavailableViewModel from three stored providers. create (or the
 * constructor) keeps the providers, and each get() pulls one value from every provider and passes
 * them to newInstance, which calls the view model constructor. newInstance is static, so code that
 * already holds the three dependencies can construct the view model without a factory instance.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel;
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics;

public final class ChangeAmountUnavailableViewModel_Factory implements Factory<ChangeAmountUnavailableViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BetterBusinessLoanAnalytics> analyticsProvider;

  private final Provider<ChangeRepaymentModel> modelProvider;

  public ChangeAmountUnavailableViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeAmountUnavailableViewModel get() {
    // Providers are read in the constructor's parameter order. Each call builds a new view model;
    // whether its dependencies are new depends on the scopes their providers use.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), modelProvider.get());
  }

  public static ChangeAmountUnavailableViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    return new ChangeAmountUnavailableViewModel_Factory(savedStateHandleProvider, analyticsProvider, modelProvider);
  }

  public static ChangeAmountUnavailableViewModel newInstance(SavedStateHandle savedStateHandle,
      BetterBusinessLoanAnalytics analytics, ChangeRepaymentModel model) {
    return new ChangeAmountUnavailableViewModel(savedStateHandle, analytics, model);
  }
}
