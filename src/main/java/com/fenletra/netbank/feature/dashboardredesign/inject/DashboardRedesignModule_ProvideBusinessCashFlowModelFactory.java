/*
 * Supplies a BusinessCashFlowModel through a DashboardRedesignModule instance. On each get() it
 * pulls a BusinessCashFlowRepository, a BusinessSummaryCacheLifetime and a DataStorage from their
 * providers, in that order. It passes them, with the module, to the static provide method, which
 * calls the module's method and throws a NullPointerException if that returns null. create builds
 * the factory from the same four inputs as the constructor.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.data.repository.summary.BusinessCashFlowRepository;
import com.fenletra.netbank.feature.businesscashflow.BusinessSummaryCacheLifetime;
import com.fenletra.storage.DataStorage;

public final class DashboardRedesignModule_ProvideBusinessCashFlowModelFactory implements Factory<BusinessCashFlowModel> {
  private final DashboardRedesignModule module;

  private final Provider<BusinessCashFlowRepository> repositoryProvider;

  private final Provider<BusinessSummaryCacheLifetime> businessSummaryCacheLifetimeProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public DashboardRedesignModule_ProvideBusinessCashFlowModelFactory(
      DashboardRedesignModule module,
      Provider<BusinessCashFlowRepository> repositoryProvider,
      Provider<BusinessSummaryCacheLifetime> businessSummaryCacheLifetimeProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.businessSummaryCacheLifetimeProvider = businessSummaryCacheLifetimeProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  /**
   * A fresh set of provider values is fetched on every call, so whether the model or its
   * repository is shared depends on the providers and the module, not on this factory.
   */
  @Override
  public BusinessCashFlowModel get() {
    return provideBusinessCashFlowModel(module, repositoryProvider.get(), businessSummaryCacheLifetimeProvider.get(), dataStorageProvider.get());
  }

  public static DashboardRedesignModule_ProvideBusinessCashFlowModelFactory create(
      DashboardRedesignModule module,
      Provider<BusinessCashFlowRepository> repositoryProvider,
      Provider<BusinessSummaryCacheLifetime> businessSummaryCacheLifetimeProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new DashboardRedesignModule_ProvideBusinessCashFlowModelFactory(module, repositoryProvider, businessSummaryCacheLifetimeProvider, dataStorageProvider);
  }

  /**
   * Being static, this lets code that already holds the three dependencies obtain the model
   * without going through providers.
   */
  public static BusinessCashFlowModel provideBusinessCashFlowModel(DashboardRedesignModule instance,
      BusinessCashFlowRepository repository,
      BusinessSummaryCacheLifetime businessSummaryCacheLifetime, DataStorage dataStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCashFlowModel(repository, businessSummaryCacheLifetime, dataStorage));
  }
}
