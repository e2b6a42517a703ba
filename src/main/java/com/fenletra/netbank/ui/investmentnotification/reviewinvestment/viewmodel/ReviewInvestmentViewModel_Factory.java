/*
 * Supplies ReviewInvestmentViewModel instances from three stored providers: the notification
 * model, analytics and the SavedStateHandle. The constructor and create() only store the
 * providers. get() resolves all three on every call and forwards them to newInstance. newInstance
 * lets a caller build the view model from values it already holds.
 */
package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel;
import com.fenletra.netbank.ui.investmentnotification.analytics.InvestingNotificationAnalytics;

public final class ReviewInvestmentViewModel_Factory implements Factory<ReviewInvestmentViewModel> {
  private final Provider<InvestmentNotificationModel> modelProvider;

  private final Provider<InvestingNotificationAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReviewInvestmentViewModel_Factory(Provider<InvestmentNotificationModel> modelProvider,
      Provider<InvestingNotificationAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReviewInvestmentViewModel get() {
    // The providers are read in the order model, analytics, handle, which matches newInstance.
    // Each call creates a distinct view model.
    return newInstance(modelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static ReviewInvestmentViewModel_Factory create(
      Provider<InvestmentNotificationModel> modelProvider,
      Provider<InvestingNotificationAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Same result as calling the constructor with these three providers.
    return new ReviewInvestmentViewModel_Factory(modelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static ReviewInvestmentViewModel newInstance(InvestmentNotificationModel model,
      InvestingNotificationAnalytics analytics, SavedStateHandle savedStateHandle) {
    // Forwards the arguments directly to the constructor without validating them.
    return new ReviewInvestmentViewModel(model, analytics, savedStateHandle);
  }
}
