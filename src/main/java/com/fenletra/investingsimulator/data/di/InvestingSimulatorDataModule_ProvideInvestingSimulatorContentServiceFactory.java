/*
 * Yields an InvestingSimulatorRepository by passing an InvestingSimulatorContentService and an
 * InvestingSimulatorCache to the module method provideInvestingSimulatorContentService. Both are
 * read from providers on every get call. The module instance is captured once in the constructor
 * and shared by all calls. It takes the same two inputs as
 * InvestingSimulatorRepositoryImpl_Factory, but leaves the choice of repository object to the
 * module.
 */
package com.fenletra.investingsimulator.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.investingsimulator.data.cache.InvestingSimulatorCache;
import com.fenletra.investingsimulator.data.repository.InvestingSimulatorRepository;
import com.fenletra.investingsimulator.data.service.InvestingSimulatorContentService;

/**
 * The type parameter, not the class or method name, fixes what get returns: a repository built
 * from a service and a cache.
 */
public final class InvestingSimulatorDataModule_ProvideInvestingSimulatorContentServiceFactory implements Factory<InvestingSimulatorRepository> {
  private final InvestingSimulatorDataModule module;

  private final Provider<InvestingSimulatorContentService> investingSimulatorContentServiceProvider;

  private final Provider<InvestingSimulatorCache> investingSimulatorCacheProvider;

  public InvestingSimulatorDataModule_ProvideInvestingSimulatorContentServiceFactory(
      InvestingSimulatorDataModule module,
      Provider<InvestingSimulatorContentService> investingSimulatorContentServiceProvider,
      Provider<InvestingSimulatorCache> investingSimulatorCacheProvider) {
    this.module = module;
    this.investingSimulatorContentServiceProvider = investingSimulatorContentServiceProvider;
    this.investingSimulatorCacheProvider = investingSimulatorCacheProvider;
  }

  @Override
  public InvestingSimulatorRepository get() {
    // The service is requested before the cache.
    return provideInvestingSimulatorContentService(module, investingSimulatorContentServiceProvider.get(), investingSimulatorCacheProvider.get());
  }

  public static InvestingSimulatorDataModule_ProvideInvestingSimulatorContentServiceFactory create(
      InvestingSimulatorDataModule module,
      Provider<InvestingSimulatorContentService> investingSimulatorContentServiceProvider,
      Provider<InvestingSimulatorCache> investingSimulatorCacheProvider) {
    return new InvestingSimulatorDataModule_ProvideInvestingSimulatorContentServiceFactory(module, investingSimulatorContentServiceProvider, investingSimulatorCacheProvider);
  }

  public static InvestingSimulatorRepository provideInvestingSimulatorContentService(
      InvestingSimulatorDataModule instance,
      InvestingSimulatorContentService investingSimulatorContentService,
      InvestingSimulatorCache investingSimulatorCache) {
    // Rejects a null repository from the module with a NullPointerException; otherwise returns it
    // unchanged.
    return Preconditions.checkNotNull(instance.provideInvestingSimulatorContentService(investingSimulatorContentService, investingSimulatorCache));
  }
}
