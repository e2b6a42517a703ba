/*
 * Builds an OrderReceiptEverydayViewModel from a SavedStateHandle, a SharedHelperHolder and the
 * analytics object. get() reads the three stored providers in that order and passes the values to
 * newInstance, which calls the constructor. As a result, each get() yields a new view model.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder;

public final class OrderReceiptEverydayViewModel_Factory implements Factory<OrderReceiptEverydayViewModel> {
  /**
   * Hilt supplies the handle from the per-view-model ViewModelComponent, so it carries that view
   * model's saved state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedHelperHolder> contextHolderProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public OrderReceiptEverydayViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedHelperHolder> contextHolderProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReceiptEverydayViewModel get() {
    // There are no null checks, so each provider's value goes straight to the constructor.
    return newInstance(savedStateHandleProvider.get(), contextHolderProvider.get(), analyticsProvider.get());
  }

  public static OrderReceiptEverydayViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedHelperHolder> contextHolderProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    // Returns a new factory on each call. The providers are kept, not called, until get().
    return new OrderReceiptEverydayViewModel_Factory(savedStateHandleProvider, contextHolderProvider, analyticsProvider);
  }

  public static OrderReceiptEverydayViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedHelperHolder contextHolder, InvestmentTradingAnalytics analytics) {
    return new OrderReceiptEverydayViewModel(savedStateHandle, contextHolder, analytics);
  }
}
