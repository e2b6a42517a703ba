/*
 * Dagger factory for OrderPadEverydayInvestingViewModel, built from a SavedStateHandle,
 * InvestmentTradingModel, SharedHelperHolder and InvestmentTradingAnalytics. The constructor or
 * create stores the providers, and get() resolves all four and hands them to newInstance. Unlike
 * the factories here that take an arguments object, this view model receives a SavedStateHandle,
 * which Hilt's view model component supplies.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder;

public final class OrderPadEverydayInvestingViewModel_Factory implements Factory<OrderPadEverydayInvestingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestmentTradingModel> modelProvider;

  private final Provider<SharedHelperHolder> sharedHelperHolderProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public OrderPadEverydayInvestingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<SharedHelperHolder> sharedHelperHolderProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    // Only stored here; no provider is called until get().
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.sharedHelperHolderProvider = sharedHelperHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderPadEverydayInvestingViewModel get() {
    // Each call yields a new view model; the providers are asked in parameter order, left to
    // right, and a provider that throws stops the build.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), sharedHelperHolderProvider.get(), analyticsProvider.get());
  }

  public static OrderPadEverydayInvestingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<SharedHelperHolder> sharedHelperHolderProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    return new OrderPadEverydayInvestingViewModel_Factory(savedStateHandleProvider, modelProvider, sharedHelperHolderProvider, analyticsProvider);
  }

  /**
   * Passes the four objects straight to the constructor in the same order, without null checks.
   */
  public static OrderPadEverydayInvestingViewModel newInstance(SavedStateHandle savedStateHandle,
      InvestmentTradingModel model, SharedHelperHolder sharedHelperHolder,
      InvestmentTradingAnalytics analytics) {
    return new OrderPadEverydayInvestingViewModel(savedStateHandle, model, sharedHelperHolder, analytics);
  }
}
