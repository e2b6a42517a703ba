/*
 * Creates the close-account view model from a CommSec-model provider and an analytics provider.
 * get resolves both providers on every call and passes the results to newInstance, which calls the
 * constructor, so each call returns a new view model. create and newInstance are the static
 * counterparts of the constructor and get.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;

public final class InvestingCloseAccountViewModel_Factory implements Factory<InvestingCloseAccountViewModel> {
  /**
   * Stored unresolved; the model is fetched only when get runs.
   */
  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  public InvestingCloseAccountViewModel_Factory(Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingCloseAccountViewModel get() {
    // This argument order must match newInstance and the view model constructor.
    return newInstance(commSecModelProvider.get(), analyticsProvider.get());
  }

  public static InvestingCloseAccountViewModel_Factory create(
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    return new InvestingCloseAccountViewModel_Factory(commSecModelProvider, analyticsProvider);
  }

  public static InvestingCloseAccountViewModel newInstance(CommSecModel commSecModel,
      EverydayInvestingAnalytics analytics) {
    return new InvestingCloseAccountViewModel(commSecModel, analytics);
  }
}
