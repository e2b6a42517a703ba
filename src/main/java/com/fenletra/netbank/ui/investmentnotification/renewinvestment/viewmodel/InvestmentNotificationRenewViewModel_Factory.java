/*
 * Supplies InvestmentNotificationRenewViewModel instances from three stored providers: the
 * notification model, analytics and the SavedStateHandle. The constructor and create() only keep
 * the providers, so none is resolved until get() runs. get() then resolves each one and passes it
 * to newInstance. newInstance can also build the view model directly from values that are already
 * resolved.
 */
package com.fenletra.netbank.ui.investmentnotification.renewinvestment.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel;
import com.fenletra.netbank.ui.investmentnotification.analytics.InvestingNotificationAnalytics;

public final class InvestmentNotificationRenewViewModel_Factory implements Factory<InvestmentNotificationRenewViewModel> {
  private final Provider<InvestmentNotificationModel> modelProvider;

  private final Provider<InvestingNotificationAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentNotificationRenewViewModel_Factory(
      Provider<InvestmentNotificationModel> modelProvider,
      Provider<InvestingNotificationAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestmentNotificationRenewViewModel get() {
    // The order here is model, analytics, handle, which differs from
    // NotificationDetailsViewModel_Factory. It must match newInstance's parameter list.
    return newInstance(modelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static InvestmentNotificationRenewViewModel_Factory create(
      Provider<InvestmentNotificationModel> modelProvider,
      Provider<InvestingNotificationAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Takes the providers in the same order as the constructor. Swapping them would not compile,
    // because each has a distinct type.
    return new InvestmentNotificationRenewViewModel_Factory(modelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static InvestmentNotificationRenewViewModel newInstance(
      InvestmentNotificationModel model, InvestingNotificationAnalytics analytics,
      SavedStateHandle savedStateHandle) {
    // Passes the values straight to the constructor with no checks. Each call returns a new view
    // model.
    return new InvestmentNotificationRenewViewModel(model, analytics, savedStateHandle);
  }
}
