/*
 * Creates the already-shared-TFN view model from two providers, one for the CommSec model and one
 * for the analytics. get resolves both providers on every call and passes the results to
 * newInstance, so every call returns a fresh view model. create and newInstance are static
 * alternatives to the constructor and to get.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;

public final class InvestingAlreadySharedTfnViewModel_Factory implements Factory<InvestingAlreadySharedTfnViewModel> {
  /**
   * Held unresolved. It is read only when get runs, so the factory can exist before the model is
   * available.
   */
  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  public InvestingAlreadySharedTfnViewModel_Factory(Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingAlreadySharedTfnViewModel get() {
    // The provider order here must match newInstance's parameters and the view model constructor.
    return newInstance(commSecModelProvider.get(), analyticsProvider.get());
  }

  public static InvestingAlreadySharedTfnViewModel_Factory create(
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    return new InvestingAlreadySharedTfnViewModel_Factory(commSecModelProvider, analyticsProvider);
  }

  public static InvestingAlreadySharedTfnViewModel newInstance(CommSecModel commSecModel,
      EverydayInvestingAnalytics analytics) {
    return new InvestingAlreadySharedTfnViewModel(commSecModel, analytics);
  }
}
