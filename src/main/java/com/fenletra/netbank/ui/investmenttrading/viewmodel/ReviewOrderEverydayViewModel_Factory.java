/*
 * Builds a ReviewOrderEverydayViewModel from four dependencies: a SavedStateHandle, a
 * SharedHelperHolder, the trading model and the analytics object. get() reads the stored providers
 * in that order and passes the values to newInstance, which calls the view model constructor. Each
 * get() yields a new view model. create() only wraps providers; no dependency is fetched until
 * get().
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder;

public final class ReviewOrderEverydayViewModel_Factory implements Factory<ReviewOrderEverydayViewModel> {
  /**
   * Hilt supplies this handle from the ViewModelComponent of the view model being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedHelperHolder> contextHolderProvider;

  private final Provider<InvestmentTradingModel> investmentTradingModelProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public ReviewOrderEverydayViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedHelperHolder> contextHolderProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.investmentTradingModelProvider = investmentTradingModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReviewOrderEverydayViewModel get() {
    // Providers are read left to right with no null checks. If one throws, the later ones are not
    // read.
    return newInstance(savedStateHandleProvider.get(), contextHolderProvider.get(), investmentTradingModelProvider.get(), analyticsProvider.get());
  }

  public static ReviewOrderEverydayViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedHelperHolder> contextHolderProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    // Returns a new factory on each call, holding the given providers without calling them.
    return new ReviewOrderEverydayViewModel_Factory(savedStateHandleProvider, contextHolderProvider, investmentTradingModelProvider, analyticsProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must supply every value already built.
   */
  public static ReviewOrderEverydayViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedHelperHolder contextHolder, InvestmentTradingModel investmentTradingModel,
      InvestmentTradingAnalytics analytics) {
    return new ReviewOrderEverydayViewModel(savedStateHandle, contextHolder, investmentTradingModel, analytics);
  }
}
