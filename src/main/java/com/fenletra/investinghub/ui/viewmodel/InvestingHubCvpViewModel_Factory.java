/*
 * Builds InvestingHubCvpViewModel objects from a DataStorage and an analytics object. get() takes
 * one value from each stored provider, storage first, and passes them to newInstance, which calls
 * the constructor. A new view model results from every call.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;
import com.fenletra.storage.DataStorage;

public final class InvestingHubCvpViewModel_Factory implements Factory<InvestingHubCvpViewModel> {
  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  public InvestingHubCvpViewModel_Factory(Provider<DataStorage> dataStorageProvider,
      Provider<InvestingHubAnalytics> analyticsProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingHubCvpViewModel get() {
    return newInstance(dataStorageProvider.get(), analyticsProvider.get());
  }

  /**
   * Makes a new factory on each call. The providers are only stored here and are first used by
   * get().
   */
  public static InvestingHubCvpViewModel_Factory create(
      Provider<DataStorage> dataStorageProvider, Provider<InvestingHubAnalytics> analyticsProvider) {
    return new InvestingHubCvpViewModel_Factory(dataStorageProvider, analyticsProvider);
  }

  public static InvestingHubCvpViewModel newInstance(DataStorage dataStorage,
      InvestingHubAnalytics analytics) {
    return new InvestingHubCvpViewModel(dataStorage, analytics);
  }
}
