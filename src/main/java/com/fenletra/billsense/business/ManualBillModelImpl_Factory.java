/*
 * Builds ManualBillModelImpl objects for Dagger from a ManualBillDataMapper and a
 * ManualBillRepository. get resolves the mapper provider, then the repository provider, and
 * newInstance forwards both to the constructor. When the mapper provider is
 * ManualBillDataMapper_Factory, whose get creates a new mapper on every call, each model built
 * here receives its own mapper.
 */
package com.fenletra.billsense.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.business.mapper.ManualBillDataMapper;
import com.fenletra.billsense.data.repository.ManualBillRepository;

public final class ManualBillModelImpl_Factory implements Factory<ManualBillModelImpl> {
  private final Provider<ManualBillDataMapper> dataMapperProvider;

  private final Provider<ManualBillRepository> repositoryProvider;

  @Override
  public ManualBillModelImpl get() {
    return newInstance(dataMapperProvider.get(), repositoryProvider.get());
  }

  public ManualBillModelImpl_Factory(Provider<ManualBillDataMapper> dataMapperProvider,
      Provider<ManualBillRepository> repositoryProvider) {
    this.dataMapperProvider = dataMapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ManualBillModelImpl_Factory create(
      Provider<ManualBillDataMapper> dataMapperProvider,
      Provider<ManualBillRepository> repositoryProvider) {
    return new ManualBillModelImpl_Factory(dataMapperProvider, repositoryProvider);
  }

  public static ManualBillModelImpl newInstance(ManualBillDataMapper dataMapper,
      ManualBillRepository repository) {
    return new ManualBillModelImpl(dataMapper, repository);
  }
}
