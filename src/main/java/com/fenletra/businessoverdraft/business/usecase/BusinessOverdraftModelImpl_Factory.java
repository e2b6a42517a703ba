/*
 * Builds BusinessOverdraftModelImpl for Dagger from three providers: the overdraft feature
 * repository, the mapper and the account-view overdraft details flag. The constructor or create()
 * stores the providers and nothing else. Each get() asks every provider for a value and passes the
 * three results, in that order, to newInstance, which calls the model's constructor. newInstance
 * can also be called directly with objects already in hand, which skips the providers.
 */
package com.fenletra.businessoverdraft.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessoverdraft.business.flag.BusinessTransactionAccountViewOverdraftDetailsFlag;
import com.fenletra.businessoverdraft.business.mapper.BusinessOverdraftMapper;
import com.fenletra.businessoverdraft.data.api.BusinessOverdraftFeatureRepository;

public final class BusinessOverdraftModelImpl_Factory implements Factory<BusinessOverdraftModelImpl> {
  private final Provider<BusinessOverdraftFeatureRepository> repositoryProvider;

  private final Provider<BusinessOverdraftMapper> mapperProvider;

  private final Provider<BusinessTransactionAccountViewOverdraftDetailsFlag> overdraftAccountDetailsTileFlagProvider;

  public BusinessOverdraftModelImpl_Factory(
      Provider<BusinessOverdraftFeatureRepository> repositoryProvider,
      Provider<BusinessOverdraftMapper> mapperProvider,
      Provider<BusinessTransactionAccountViewOverdraftDetailsFlag> overdraftAccountDetailsTileFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.overdraftAccountDetailsTileFlagProvider = overdraftAccountDetailsTileFlagProvider;
  }

  @Override
  public BusinessOverdraftModelImpl get() {
    // Java evaluates the arguments left to right, so the providers are read in the order
    // repository, mapper, flag on every call. Whether the model gets shared or fresh dependencies
    // depends on how those providers are bound, not on this factory.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), overdraftAccountDetailsTileFlagProvider.get());
  }

  public static BusinessOverdraftModelImpl_Factory create(
      Provider<BusinessOverdraftFeatureRepository> repositoryProvider,
      Provider<BusinessOverdraftMapper> mapperProvider,
      Provider<BusinessTransactionAccountViewOverdraftDetailsFlag> overdraftAccountDetailsTileFlagProvider) {
    return new BusinessOverdraftModelImpl_Factory(repositoryProvider, mapperProvider, overdraftAccountDetailsTileFlagProvider);
  }

  public static BusinessOverdraftModelImpl newInstance(
      BusinessOverdraftFeatureRepository repository, BusinessOverdraftMapper mapper,
      BusinessTransactionAccountViewOverdraftDetailsFlag overdraftAccountDetailsTileFlag) {
    return new BusinessOverdraftModelImpl(repository, mapper, overdraftAccountDetailsTileFlag);
  }
}
