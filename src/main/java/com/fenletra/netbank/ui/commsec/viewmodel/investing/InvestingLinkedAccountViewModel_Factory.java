/*
 * Builds InvestingLinkedAccountViewModel instances for dependency injection. get() pulls a model,
 * an analytics object and a state handle from its providers and hands them to newInstance, which
 * runs the constructor. create only wraps the providers. Unlike the holdings factory, the state
 * handle comes last here, matching this view model's constructor.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;

public final class InvestingLinkedAccountViewModel_Factory implements Factory<InvestingLinkedAccountViewModel> {
  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestingLinkedAccountViewModel_Factory(
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestingLinkedAccountViewModel get() {
    // A new view model is constructed on every call. Any reuse has to come from the caller or from
    // the providers' own scoping.
    return newInstance(commSecModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static InvestingLinkedAccountViewModel_Factory create(
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestingLinkedAccountViewModel_Factory(commSecModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order here is model, analytics, state handle, and it must stay in step with the
   * InvestingLinkedAccountViewModel constructor.
   */
  public static InvestingLinkedAccountViewModel newInstance(CommSecModel commSecModel,
      EverydayInvestingAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new InvestingLinkedAccountViewModel(commSecModel, analytics, savedStateHandle);
  }
}
