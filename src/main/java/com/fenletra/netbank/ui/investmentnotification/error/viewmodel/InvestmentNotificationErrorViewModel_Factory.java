/*
 * Builds InvestmentNotificationErrorViewModel instances for Dagger from three providers: the
 * notification model, the investing notification analytics and the SavedStateHandle. create() only
 * stores the providers. get() asks each one for a value in that order and passes them to
 * newInstance, which calls the view model constructor with the same argument order.
 */
package com.fenletra.netbank.ui.investmentnotification.error.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel;
import com.fenletra.netbank.ui.investmentnotification.analytics.InvestingNotificationAnalytics;

public final class InvestmentNotificationErrorViewModel_Factory implements
    Factory<InvestmentNotificationErrorViewModel> {
  /**
   * Providers are held instead of values, so every get() call fetches its dependencies from them
   * again rather than reusing earlier ones.
   */
  private final Provider<InvestmentNotificationModel> notificationModelProvider;

  private final Provider<InvestingNotificationAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentNotificationErrorViewModel_Factory(
      Provider<InvestmentNotificationModel> notificationModelProvider,
      Provider<InvestingNotificationAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notificationModelProvider = notificationModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestmentNotificationErrorViewModel get() {
    // The arguments must stay in the order model, analytics, saved state to match newInstance and
    // the constructor. The three types differ, so a swapped order would fail to compile instead of
    // silently mixing values.
    return newInstance(notificationModelProvider.get(), analyticsProvider.get(),
        savedStateHandleProvider.get());
  }

  public static InvestmentNotificationErrorViewModel_Factory create(
      Provider<InvestmentNotificationModel> notificationModelProvider,
      Provider<InvestingNotificationAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentNotificationErrorViewModel_Factory(notificationModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static InvestmentNotificationErrorViewModel newInstance(
      InvestmentNotificationModel notificationModel, InvestingNotificationAnalytics analytics,
      SavedStateHandle savedStateHandle) {
    return new InvestmentNotificationErrorViewModel(notificationModel, analytics, savedStateHandle);
  }
}
