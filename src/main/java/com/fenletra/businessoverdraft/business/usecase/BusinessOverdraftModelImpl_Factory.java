package com.fenletra.businessoverdraft.business.usecase;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.businessoverdraft.business.flag.BusinessTransactionAccountViewOverdraftDetailsFlag;
import com.fenletra.businessoverdraft.business.mapper.BusinessOverdraftMapper;
import com.fenletra.businessoverdraft.data.api.BusinessOverdraftFeatureRepository;

/**
 * Stores providers rather than built objects, so each dependency is resolved only when get() runs,
 * not when the factory is built.
 */
public final class BusinessOverdraftModelImpl_Factory implements d_2<BusinessOverdraftModelImpl> {
  private final h_2<BusinessOverdraftFeatureRepository> repositoryProvider;

  private final h_2<BusinessOverdraftMapper> mapperProvider;

  private final h_2<BusinessTransactionAccountViewOverdraftDetailsFlag> overdraftAccountDetailsTileFlagProvider;

  public BusinessOverdraftModelImpl_Factory(
      h_2<BusinessOverdraftFeatureRepository> repositoryProvider,
      h_2<BusinessOverdraftMapper> mapperProvider,
      h_2<BusinessTransactionAccountViewOverdraftDetailsFlag> overdraftAccountDetailsTileFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.overdraftAccountDetailsTileFlagProvider = overdraftAccountDetailsTileFlagProvider;
  }

  @Override
  public BusinessOverdraftModelImpl get() {
    // All three providers are asked again on every get(). Whether the same repository, mapper or
    // flag comes back depends on those providers. The argument order must match the constructor of
    // BusinessOverdraftModelImpl.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), overdraftAccountDetailsTileFlagProvider.get());
  }

  public static BusinessOverdraftModelImpl_Factory create(
      h_2<BusinessOverdraftFeatureRepository> repositoryProvider,
      h_2<BusinessOverdraftMapper> mapperProvider,
      h_2<BusinessTransactionAccountViewOverdraftDetailsFlag> overdraftAccountDetailsTileFlagProvider) {
    return new BusinessOverdraftModelImpl_Factory(repositoryProvider, mapperProvider, overdraftAccountDetailsTileFlagProvider);
  }

  /**
   * Static entry point that builds the model from ready-made dependencies without going through
   * any provider.
   */
  public static BusinessOverdraftModelImpl newInstance(
      BusinessOverdraftFeatureRepository repository, BusinessOverdraftMapper mapper,
      BusinessTransactionAccountViewOverdraftDetailsFlag overdraftAccountDetailsTileFlag) {
    return new BusinessOverdraftModelImpl(repository, mapper, overdraftAccountDetailsTileFlag);
  }
}
