/*
 * Builds InvestingTransactionsViewModel instances for dependency injection. get() reads a state
 * handle, the model and analytics from its providers and passes them to newInstance, which calls
 * the constructor. create wraps providers in a new factory. The dependency list and order mirror
 * the holdings factory.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;

public final class InvestingTransactionsViewModel_Factory implements Factory<InvestingTransactionsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  public InvestingTransactionsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingTransactionsViewModel get() {
    // Every call yields a new view model, and the providers are asked again each time, so this
    // factory holds no instance.
    return newInstance(savedStateHandleProvider.get(), commSecModelProvider.get(), analyticsProvider.get());
  }

  public static InvestingTransactionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    return new InvestingTransactionsViewModel_Factory(savedStateHandleProvider, commSecModelProvider, analyticsProvider);
  }

  /**
   * Argument order must match the InvestingTransactionsViewModel constructor: state handle, model,
   * analytics.
   */
  public static InvestingTransactionsViewModel newInstance(SavedStateHandle savedStateHandle,
      CommSecModel commSecModel, EverydayInvestingAnalytics analytics) {
    return new InvestingTransactionsViewModel(savedStateHandle, commSecModel, analytics);
  }
}
