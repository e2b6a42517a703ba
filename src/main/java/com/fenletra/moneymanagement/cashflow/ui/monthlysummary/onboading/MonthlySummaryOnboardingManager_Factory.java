/*
 * Builds MonthlySummaryOnboardingManager objects for Dagger, each from a DataStorage taken from
 * the held provider; get() and the static newInstance share one construction path.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.onboading;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class MonthlySummaryOnboardingManager_Factory implements Factory<MonthlySummaryOnboardingManager> {
  private final Provider<DataStorage> dataStorageProvider;

  public MonthlySummaryOnboardingManager_Factory(Provider<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public MonthlySummaryOnboardingManager get() {
    // Asks the provider for a DataStorage on every call, and newInstance constructs a fresh
    // manager each time, so no manager is cached here.
    return newInstance(dataStorageProvider.get());
  }

  public static MonthlySummaryOnboardingManager_Factory create(
      Provider<DataStorage> dataStorageProvider) {
    return new MonthlySummaryOnboardingManager_Factory(dataStorageProvider);
  }

  public static MonthlySummaryOnboardingManager newInstance(DataStorage dataStorage) {
    return new MonthlySummaryOnboardingManager(dataStorage);
  }
}
