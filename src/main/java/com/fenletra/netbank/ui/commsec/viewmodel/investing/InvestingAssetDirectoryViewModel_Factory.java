/*
 * Creates the asset-directory view model from a CommSec-model provider and an analytics provider.
 * Every get resolves both providers and passes the results to newInstance, which calls the
 * constructor, so each call yields a separate view model. The static create and newInstance
 * methods mirror the constructor and get.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;

public final class InvestingAssetDirectoryViewModel_Factory implements Factory<InvestingAssetDirectoryViewModel> {
  /**
   * Resolved lazily in get rather than at construction, so the factory itself holds no model
   * instance.
   */
  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  public InvestingAssetDirectoryViewModel_Factory(Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingAssetDirectoryViewModel get() {
    // Argument order follows newInstance and the view model constructor; all three must stay in
    // step.
    return newInstance(commSecModelProvider.get(), analyticsProvider.get());
  }

  public static InvestingAssetDirectoryViewModel_Factory create(
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    return new InvestingAssetDirectoryViewModel_Factory(commSecModelProvider, analyticsProvider);
  }

  public static InvestingAssetDirectoryViewModel newInstance(CommSecModel commSecModel,
      EverydayInvestingAnalytics analytics) {
    return new InvestingAssetDirectoryViewModel(commSecModel, analytics);
  }
}
