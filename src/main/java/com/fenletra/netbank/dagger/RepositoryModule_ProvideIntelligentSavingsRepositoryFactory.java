/*
 * Builds an IntelligentSavingsRepository from four dependencies: an IntelligentSavingService, an
 * IntelligentSavingsCache, a DataStorageV2 and a CoroutinesDispatcherProvider. Each get() resolves
 * them in that order and passes them with the held module to provideIntelligentSavingsRepository.
 * The module's result must not be null. Apart from the module, the factory stores only providers,
 * so repository creation is deferred to the first request and repeated on every later one.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCache;
import com.fenletra.savings.smartsavings.data.dto.IntelligentSavingService;
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository;
import com.fenletra.storage.DataStorageV2;

public final class RepositoryModule_ProvideIntelligentSavingsRepositoryFactory implements Factory<IntelligentSavingsRepository> {
  private final RepositoryModule module;

  private final Provider<IntelligentSavingService> intelligentSavingServiceProvider;

  private final Provider<IntelligentSavingsCache> intelligentSavingsCacheProvider;

  /**
   * Provides DataStorageV2, not the DataStorage type used by other factories in this package.
   */
  private final Provider<DataStorageV2> storageProvider;

  /**
   * Its value is itself a dispatcher provider and is passed unchanged as the last module argument.
   */
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public RepositoryModule_ProvideIntelligentSavingsRepositoryFactory(RepositoryModule module,
      Provider<IntelligentSavingService> intelligentSavingServiceProvider,
      Provider<IntelligentSavingsCache> intelligentSavingsCacheProvider,
      Provider<DataStorageV2> storageProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.module = module;
    this.intelligentSavingServiceProvider = intelligentSavingServiceProvider;
    this.intelligentSavingsCacheProvider = intelligentSavingsCacheProvider;
    this.storageProvider = storageProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  /**
   * Left-to-right evaluation fixes the order: saving service, cache, storage, dispatcher provider;
   * a throwing provider stops the rest.
   */
  @Override
  public IntelligentSavingsRepository get() {
    return provideIntelligentSavingsRepository(
      module,
      intelligentSavingServiceProvider.get(),
      intelligentSavingsCacheProvider.get(),
      storageProvider.get(),
      coroutinesDispatcherProvider.get()
    );
  }

  /**
   * Static constructor alias; parameter order must match the constructor and the module method.
   */
  public static RepositoryModule_ProvideIntelligentSavingsRepositoryFactory create(RepositoryModule module,
      Provider<IntelligentSavingService> intelligentSavingServiceProvider,
      Provider<IntelligentSavingsCache> intelligentSavingsCacheProvider,
      Provider<DataStorageV2> storageProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new RepositoryModule_ProvideIntelligentSavingsRepositoryFactory(
      module,
      intelligentSavingServiceProvider,
      intelligentSavingsCacheProvider,
      storageProvider,
      coroutinesDispatcherProvider
    );
  }

  /**
   * Lets tests or other code build the repository directly from ready instances; a null from the
   * module becomes a NullPointerException.
   */
  public static IntelligentSavingsRepository provideIntelligentSavingsRepository(
      RepositoryModule instance, IntelligentSavingService intelligentSavingService,
      IntelligentSavingsCache intelligentSavingsCache, DataStorageV2 storage,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(
      instance.provideIntelligentSavingsRepository(intelligentSavingService, intelligentSavingsCache, storage, coroutinesDispatcherProvider)
    );
  }
}
