/*
 * Builds InsightsModelImpl for Dagger from five Providers that are captured at construction. Each
 * get call asks every Provider for a value in constructor-parameter order and passes the results
 * to newInstance, which calls the InsightsModelImpl constructor. create is a static alias for the
 * constructor, and the factory keeps no state beyond the Providers.
 */
package com.fenletra.businessinsights.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businessinsights.business.mapper.InsightsMapper;
import com.fenletra.businessinsights.data.repository.InsightsRepository;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.DataStorageV2;

public final class InsightsModelImpl_Factory implements Factory<InsightsModelImpl> {
  private final Provider<InsightsRepository> repositoryProvider;

  private final Provider<InsightsMapper> mapperProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<DataStorageV2> dataStorageProvider;

  public InsightsModelImpl_Factory(Provider<InsightsRepository> repositoryProvider,
      Provider<InsightsMapper> mapperProvider, Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<DataStorageV2> dataStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public InsightsModelImpl get() {
    // This factory adds no caching, so each get builds a new InsightsModelImpl. Whether the five
    // dependencies are new or shared on each call depends only on how each Provider is scoped.
    return newInstance(
        repositoryProvider.get(),
        mapperProvider.get(),
        appProfilesModelProvider.get(),
        accountsModelProvider.get(),
        dataStorageProvider.get());
  }

  public static InsightsModelImpl_Factory create(
      Provider<InsightsRepository> repositoryProvider, Provider<InsightsMapper> mapperProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<DataStorageV2> dataStorageProvider) {
    return new InsightsModelImpl_Factory(repositoryProvider, mapperProvider,
        appProfilesModelProvider, accountsModelProvider, dataStorageProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the model without Providers. The
   * argument order must match the InsightsModelImpl constructor.
   */
  public static InsightsModelImpl newInstance(InsightsRepository repository,
      InsightsMapper mapper, AppProfilesModel appProfilesModel, AccountsModel accountsModel,
      DataStorageV2 dataStorage) {
    return new InsightsModelImpl(repository, mapper, appProfilesModel, accountsModel, dataStorage);
  }
}
