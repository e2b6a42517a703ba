/*
 * Supplies NotificationDetailsViewModel instances from three stored providers: analytics, the
 * notification model and the SavedStateHandle. The constructor and create() only keep the
 * providers, so no dependency is resolved until get() runs. get() then resolves all three and
 * forwards them to newInstance. newInstance can also be called directly with values that are
 * already resolved.
 */
package com.fenletra.netbank.ui.investmentnotification.notificationdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel;
import com.fenletra.netbank.ui.investmentnotification.analytics.NotificationDetailsAnalytics;

public final class NotificationDetailsViewModel_Factory implements Factory<NotificationDetailsViewModel> {
  private final Provider<NotificationDetailsAnalytics> analyticsProvider;

  private final Provider<InvestmentNotificationModel> modelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NotificationDetailsViewModel_Factory(
      Provider<NotificationDetailsAnalytics> analyticsProvider,
      Provider<InvestmentNotificationModel> modelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotificationDetailsViewModel get() {
    // The providers are read in the order analytics, model, handle, which matches newInstance's
    // parameters. Each call builds a separate view model.
    return newInstance(analyticsProvider.get(), modelProvider.get(), savedStateHandleProvider.get());
  }

  public static NotificationDetailsViewModel_Factory create(
      Provider<NotificationDetailsAnalytics> analyticsProvider,
      Provider<InvestmentNotificationModel> modelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to the constructor. It offers a static entry point that takes the same three
    // providers in the same order.
    return new NotificationDetailsViewModel_Factory(analyticsProvider, modelProvider, savedStateHandleProvider);
  }

  public static NotificationDetailsViewModel newInstance(
      NotificationDetailsAnalytics analytics, InvestmentNotificationModel model,
      SavedStateHandle savedStateHandle) {
    // Hands the three values straight to the view model's constructor and adds no checks of its
    // own.
    return new NotificationDetailsViewModel(analytics, model, savedStateHandle);
  }
}
