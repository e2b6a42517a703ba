/*
 * Creates the asset-overview view model from three providers: a saved-state handle, the CommSec
 * model and the analytics. The constructor keeps the providers untouched. Each get resolves all
 * three once and passes them to newInstance, which calls the view model's constructor, so every
 * call builds a new view model with whatever values the providers return at that moment. create
 * and newInstance offer the same construction statically.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;

public final class InvestingAssetOverviewViewModel_Factory implements Factory<InvestingAssetOverviewViewModel> {
  /**
   * The saved-state handle is resolved per get, like the other dependencies, rather than being
   * captured when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  public InvestingAssetOverviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingAssetOverviewViewModel get() {
    // The provider order (handle, model, analytics) must match newInstance's parameters and the
    // view model constructor.
    return newInstance(savedStateHandleProvider.get(), commSecModelProvider.get(), analyticsProvider.get());
  }

  public static InvestingAssetOverviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    return new InvestingAssetOverviewViewModel_Factory(savedStateHandleProvider, commSecModelProvider, analyticsProvider);
  }

  /**
   * Takes already resolved values and calls the constructor directly; nothing is checked or cached
   * here.
   */
  public static InvestingAssetOverviewViewModel newInstance(SavedStateHandle savedStateHandle,
      CommSecModel commSecModel, EverydayInvestingAnalytics analytics) {
    return new InvestingAssetOverviewViewModel(savedStateHandle, commSecModel, analytics);
  }
}
