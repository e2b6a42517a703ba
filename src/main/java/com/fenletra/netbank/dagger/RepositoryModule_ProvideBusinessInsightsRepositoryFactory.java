/*
 * Supplies an InsightsRepository to Dagger by combining an insights service, an insights cache and
 * a storage object. The three Providers are stored at construction and read in that order inside
 * get(). Their values pass through the static provide method to
 * RepositoryModule.provideBusinessInsightsRepository, whose result must not be null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businessinsights.data.cache.InsightsCache;
import com.fenletra.businessinsights.data.repository.InsightsRepository;
import com.fenletra.businessinsights.data.repository.InsightsStorage;
import com.fenletra.businessinsights.data.service.InsightsService;

public final class RepositoryModule_ProvideBusinessInsightsRepositoryFactory implements Factory<InsightsRepository> {
  private final RepositoryModule module;

  private final Provider<InsightsService> insightsServiceProvider;

  private final Provider<InsightsCache> insightsCacheProvider;

  private final Provider<InsightsStorage> storageProvider;

  /**
   * All arguments are stored as given, with no null checks. A null Provider only fails later, when
   * get() dereferences it.
   */
  public RepositoryModule_ProvideBusinessInsightsRepositoryFactory(RepositoryModule module,
      Provider<InsightsService> insightsServiceProvider,
      Provider<InsightsCache> insightsCacheProvider,
      Provider<InsightsStorage> storageProvider) {
    this.module = module;
    this.insightsServiceProvider = insightsServiceProvider;
    this.insightsCacheProvider = insightsCacheProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public InsightsRepository get() {
    // Arguments are read left to right: service, then cache, then storage. The order matters only
    // if the Providers have side effects or throw, since a throw stops the later reads and the
    // module call.
    return provideBusinessInsightsRepository(module, insightsServiceProvider.get(), insightsCacheProvider.get(), storageProvider.get());
  }

  public static RepositoryModule_ProvideBusinessInsightsRepositoryFactory create(
      RepositoryModule module, Provider<InsightsService> insightsServiceProvider,
      Provider<InsightsCache> insightsCacheProvider, Provider<InsightsStorage> storageProvider) {
    return new RepositoryModule_ProvideBusinessInsightsRepositoryFactory(module, insightsServiceProvider, insightsCacheProvider, storageProvider);
  }

  public static InsightsRepository provideBusinessInsightsRepository(RepositoryModule module,
      InsightsService insightsService, InsightsCache insightsCache,
      InsightsStorage storage) {
    // Turns a null module result into a NullPointerException before it can be returned.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessInsightsRepository(insightsService, insightsCache, storage));
  }
}
