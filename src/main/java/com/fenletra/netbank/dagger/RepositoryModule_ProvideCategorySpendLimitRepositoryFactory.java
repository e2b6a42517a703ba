/*
 * Supplies a CategorySpendLimitRepository to Dagger from a spend-limit service, a DataStorageV2
 * storage object and a coroutine dispatcher provider. Each get() reads the three Providers in that
 * order. It then passes the values through the static provide method to
 * RepositoryModule.provideCategorySpendLimitRepository, which must return non-null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.categorybudget.data.service.CategorySpendLimitService;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.storage.DataStorageV2;

public final class RepositoryModule_ProvideCategorySpendLimitRepositoryFactory implements Factory<CategorySpendLimitRepository> {
  private final RepositoryModule module;

  private final Provider<CategorySpendLimitService> serviceProvider;

  private final Provider<DataStorageV2> storageProvider;

  /**
   * The type is wrapped twice, as a Provider of a CoroutinesDispatcherProvider. Calling get() on
   * this field yields the dispatcher provider object, not a dispatcher.
   */
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public RepositoryModule_ProvideCategorySpendLimitRepositoryFactory(RepositoryModule module,
      Provider<CategorySpendLimitService> serviceProvider,
      Provider<DataStorageV2> storageProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public CategorySpendLimitRepository get() {
    // No instance is kept here, so every call goes back to the module. Any reuse of repositories
    // depends on the module method or the Providers, not on this factory.
    return provideCategorySpendLimitRepository(module, serviceProvider.get(), storageProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideCategorySpendLimitRepositoryFactory create(
      RepositoryModule module, Provider<CategorySpendLimitService> serviceProvider,
      Provider<DataStorageV2> storageProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new RepositoryModule_ProvideCategorySpendLimitRepositoryFactory(module, serviceProvider, storageProvider, coroutinesDispatcherProvider);
  }

  public static CategorySpendLimitRepository provideCategorySpendLimitRepository(
      RepositoryModule module, CategorySpendLimitService service, DataStorageV2 storage,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    // Null from the module is reported as a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideCategorySpendLimitRepository(service, storage, coroutinesDispatcherProvider));
  }
}
