/*
 * Supplies a visit count by passing a DataStorage to
 * InvestingHubProvisionModule.provideInvestingHubNumberOfVisit. get() pulls the storage from its
 * provider and calls the static helper, which returns a primitive int.
 */
package com.fenletra.investinghub.ui.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.storage.DataStorage;

public final class InvestingHubProvisionModule_ProvideInvestingHubNumberOfVisitFactory implements Factory<Integer> {
  private final InvestingHubProvisionModule module;

  /**
   * Read on each get(); any sharing of the storage instance comes from this provider, not from the
   * factory.
   */
  private final Provider<DataStorage> dataStorageProvider;

  public InvestingHubProvisionModule_ProvideInvestingHubNumberOfVisitFactory(
      InvestingHubProvisionModule module, Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public Integer get() {
    // The int is autoboxed to Integer to satisfy Factory<Integer>, and the count is computed again
    // on every call rather than cached.
    return provideInvestingHubNumberOfVisit(module, dataStorageProvider.get());
  }

  public static InvestingHubProvisionModule_ProvideInvestingHubNumberOfVisitFactory create(
      InvestingHubProvisionModule module, Provider<DataStorage> dataStorageProvider) {
    return new InvestingHubProvisionModule_ProvideInvestingHubNumberOfVisitFactory(module, dataStorageProvider);
  }

  /**
   * The return type is a primitive int, so no null check is possible or applied.
   */
  public static int provideInvestingHubNumberOfVisit(InvestingHubProvisionModule instance,
      DataStorage dataStorage) {
    return instance.provideInvestingHubNumberOfVisit(dataStorage);
  }
}
