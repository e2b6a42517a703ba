/*
 * Builds InvestingSimulatorModelImpl objects by pulling a repository and a mapper from two
 * providers and passing them to the constructor. create wraps the providers once. Each later get
 * call asks both providers again and calls newInstance, which code already holding concrete
 * objects can also call directly.
 */
package com.fenletra.investingsimulator.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investingsimulator.business.mapper.InvestingSimulatorMapper;
import com.fenletra.investingsimulator.data.repository.InvestingSimulatorRepository;

public final class InvestingSimulatorModelImpl_Factory implements Factory<InvestingSimulatorModelImpl> {
  private final Provider<InvestingSimulatorRepository> repositoryProvider;

  private final Provider<InvestingSimulatorMapper> mapperProvider;

  public InvestingSimulatorModelImpl_Factory(
      Provider<InvestingSimulatorRepository> repositoryProvider,
      Provider<InvestingSimulatorMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InvestingSimulatorModelImpl get() {
    // The repository is requested before the mapper, and both are fetched on every call, so no
    // model object is reused here.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static InvestingSimulatorModelImpl_Factory create(
      Provider<InvestingSimulatorRepository> repositoryProvider,
      Provider<InvestingSimulatorMapper> mapperProvider) {
    return new InvestingSimulatorModelImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static InvestingSimulatorModelImpl newInstance(InvestingSimulatorRepository repository,
      InvestingSimulatorMapper mapper) {
    return new InvestingSimulatorModelImpl(repository, mapper);
  }
}
