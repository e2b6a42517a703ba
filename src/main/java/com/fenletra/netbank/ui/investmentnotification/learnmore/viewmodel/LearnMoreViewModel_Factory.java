/*
 * Builds LearnMoreViewModel instances for Dagger from providers of the notification model, the
 * SavedStateHandle and LearnMoreAnalytics. create() only stores the providers. Each get() call
 * queries all three and forwards the values to newInstance, which invokes the constructor.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel;
import com.fenletra.netbank.ui.investmentnotification.analytics.LearnMoreAnalytics;

public final class LearnMoreViewModel_Factory implements Factory<LearnMoreViewModel> {
  private final Provider<InvestmentNotificationModel> modelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LearnMoreAnalytics> analyticsProvider;

  public LearnMoreViewModel_Factory(
      Provider<InvestmentNotificationModel> modelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LearnMoreAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LearnMoreViewModel get() {
    // The order here is model, saved state, analytics, which differs from the error view model
    // factory. It must match both newInstance and the LearnMoreViewModel constructor.
    return newInstance(modelProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static LearnMoreViewModel_Factory create(
      Provider<InvestmentNotificationModel> modelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LearnMoreAnalytics> analyticsProvider) {
    return new LearnMoreViewModel_Factory(modelProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static LearnMoreViewModel newInstance(InvestmentNotificationModel model,
      SavedStateHandle savedStateHandle, LearnMoreAnalytics analytics) {
    return new LearnMoreViewModel(model, savedStateHandle, analytics);
  }
}
