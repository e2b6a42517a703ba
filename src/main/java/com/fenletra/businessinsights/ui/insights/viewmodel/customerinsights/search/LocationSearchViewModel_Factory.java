/*
 * Builds LocationSearchViewModel instances for Dagger from a single InsightsModel provider. get()
 * reads the provider on each call and hands the value to newInstance, which calls the constructor;
 * create() only wraps the provider.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;

public final class LocationSearchViewModel_Factory implements Factory<LocationSearchViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  public LocationSearchViewModel_Factory(Provider<InsightsModel> insightsModelProvider) {
    this.insightsModelProvider = insightsModelProvider;
  }

  @Override
  public LocationSearchViewModel get() {
    // A new view model is constructed on every call; nothing is cached here.
    return newInstance(insightsModelProvider.get());
  }

  public static LocationSearchViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider) {
    return new LocationSearchViewModel_Factory(insightsModelProvider);
  }

  public static LocationSearchViewModel newInstance(InsightsModel insightsModel) {
    return new LocationSearchViewModel(insightsModel);
  }
}
