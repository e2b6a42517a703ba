/*
 * Supplies PayMinimumScreenViewModel objects to Dagger. It stores providers for a
 * SavedStateHandle, the analytics and the change-repayment model. Each get call reads all three
 * and passes them to newInstance, which calls the constructor in that same order.
 */
package com.fenletra.betterbusinessloan.ui.view.payminimum;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel;
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics;

public final class PayMinimumScreenViewModel_Factory implements Factory<PayMinimumScreenViewModel> {
  /**
   * Hilt's ViewModel component binds SavedStateHandle per ViewModel, so each instance receives its
   * own handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BetterBusinessLoanAnalytics> analyticsProvider;

  private final Provider<ChangeRepaymentModel> modelProvider;

  public PayMinimumScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayMinimumScreenViewModel get() {
    // The providers are read on each call, so no value is shared between ViewModels unless a
    // provider returns the same object.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), modelProvider.get());
  }

  public static PayMinimumScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BetterBusinessLoanAnalytics> analyticsProvider,
      Provider<ChangeRepaymentModel> modelProvider) {
    return new PayMinimumScreenViewModel_Factory(savedStateHandleProvider, analyticsProvider, modelProvider);
  }

  public static PayMinimumScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      BetterBusinessLoanAnalytics analytics, ChangeRepaymentModel model) {
    // Both create-based get calls and direct callers go through this method, which keeps the
    // three-argument order in one place.
    return new PayMinimumScreenViewModel(savedStateHandle, analytics, model);
  }
}
