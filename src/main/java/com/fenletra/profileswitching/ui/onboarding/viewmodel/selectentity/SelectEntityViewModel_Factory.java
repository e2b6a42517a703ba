/*
 * Builds SelectEntityViewModel instances from two stored providers. The graph wires them once
 * through create. Each get call then resolves both providers and hands the values to newInstance,
 * which runs the constructor.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModel;
import com.fenletra.profileswitching.ui.analytics.BusinessSelectionAnalytics;

public final class SelectEntityViewModel_Factory implements Factory<SelectEntityViewModel> {
  private final Provider<BusinessProfileSetUpModel> businessProfileSetupModelProvider;

  private final Provider<BusinessSelectionAnalytics> analyticsProvider;

  public SelectEntityViewModel_Factory(
      Provider<BusinessProfileSetUpModel> businessProfileSetupModelProvider,
      Provider<BusinessSelectionAnalytics> analyticsProvider) {
    this.businessProfileSetupModelProvider = businessProfileSetupModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectEntityViewModel get() {
    // Both providers are queried in constructor-argument order on every call, so each call yields
    // a new view model. This factory does no caching of its own.
    return newInstance(businessProfileSetupModelProvider.get(), analyticsProvider.get());
  }

  public static SelectEntityViewModel_Factory create(
      Provider<BusinessProfileSetUpModel> businessProfileSetupModelProvider,
      Provider<BusinessSelectionAnalytics> analyticsProvider) {
    return new SelectEntityViewModel_Factory(businessProfileSetupModelProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved. The argument order
   * must match the SelectEntityViewModel constructor.
   */
  public static SelectEntityViewModel newInstance(
      BusinessProfileSetUpModel businessProfileSetupModel,
      BusinessSelectionAnalytics analytics) {
    return new SelectEntityViewModel(businessProfileSetupModel, analytics);
  }
}
