/*
 * Builds InvestingHoldingsViewModel instances for dependency injection. The three providers held
 * here are asked for values on every get(), and those values go to newInstance, which calls the
 * view model constructor. create wraps a given set of providers in a new factory. newInstance can
 * also be called directly with ready values, bypassing the providers.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;

public final class InvestingHoldingsViewModel_Factory implements Factory<InvestingHoldingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  public InvestingHoldingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingHoldingsViewModel get() {
    // Each call asks every provider again and constructs a new view model, so this factory keeps
    // no view model between calls.
    return newInstance(savedStateHandleProvider.get(), commSecModelProvider.get(), analyticsProvider.get());
  }

  public static InvestingHoldingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    return new InvestingHoldingsViewModel_Factory(savedStateHandleProvider, commSecModelProvider, analyticsProvider);
  }

  /**
   * Argument order must match the view model constructor: state handle, then model, then
   * analytics.
   */
  public static InvestingHoldingsViewModel newInstance(SavedStateHandle savedStateHandle,
      CommSecModel commSecModel, EverydayInvestingAnalytics analytics) {
    return new InvestingHoldingsViewModel(savedStateHandle, commSecModel, analytics);
  }
}
