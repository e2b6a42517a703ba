/*
 * Builds InvestingShareTfnViewModel instances for dependency injection. get() pulls the model,
 * analytics and state handle from its providers and passes them to newInstance, which calls the
 * constructor. create wraps providers in a new factory. newInstance can be called directly with
 * ready values.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;

public final class InvestingShareTfnViewModel_Factory implements Factory<InvestingShareTfnViewModel> {
  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestingShareTfnViewModel_Factory(Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestingShareTfnViewModel get() {
    // Each call queries all three providers afresh and returns a new view model.
    return newInstance(commSecModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static InvestingShareTfnViewModel_Factory create(
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestingShareTfnViewModel_Factory(commSecModelProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Order is model, analytics, state handle, and it has to match the InvestingShareTfnViewModel
   * constructor.
   */
  public static InvestingShareTfnViewModel newInstance(CommSecModel commSecModel,
      EverydayInvestingAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new InvestingShareTfnViewModel(commSecModel, analytics, savedStateHandle);
  }
}
