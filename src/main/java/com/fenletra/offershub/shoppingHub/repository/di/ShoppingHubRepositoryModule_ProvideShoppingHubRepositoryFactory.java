/*
 * Supplies ShoppingHubRepository through ShoppingHubRepositoryModule, combining a DataStorage, the
 * content and hub services, and the ShoppingHubCache. get pulls one value from each provider and
 * forwards them to the static provideShoppingHubRepository, which calls the module and refuses
 * null. The constructor and create only store the module and providers, so no dependency is
 * resolved until get runs.
 */
package com.fenletra.offershub.shoppinghub.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache;
import com.fenletra.offershub.shoppinghub.repository.ShoppingHubRepository;
import com.fenletra.offershub.shoppinghub.service.ShoppingHubContentService;
import com.fenletra.offershub.shoppinghub.service.ShoppingHubService;
import com.fenletra.storage.DataStorage;

public final class ShoppingHubRepositoryModule_ProvideShoppingHubRepositoryFactory implements Factory<ShoppingHubRepository> {
  private final ShoppingHubRepositoryModule module;

  /**
   * The injected DataStorage, which reaches the module as its appPreferences argument.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<ShoppingHubContentService> contentServiceProvider;

  private final Provider<ShoppingHubService> shoppingHubServiceProvider;

  private final Provider<ShoppingHubCache> shoppingHubCacheProvider;

  public ShoppingHubRepositoryModule_ProvideShoppingHubRepositoryFactory(
      ShoppingHubRepositoryModule module, Provider<DataStorage> appPreferencesProvider,
      Provider<ShoppingHubContentService> contentServiceProvider,
      Provider<ShoppingHubService> shoppingHubServiceProvider,
      Provider<ShoppingHubCache> shoppingHubCacheProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.shoppingHubServiceProvider = shoppingHubServiceProvider;
    this.shoppingHubCacheProvider = shoppingHubCacheProvider;
  }

  @Override
  public ShoppingHubRepository get() {
    // Providers are queried left to right on each call: preferences, content service, hub service,
    // then cache. An exception from any provider stops the remaining ones from being queried and
    // propagates out of get.
    return provideShoppingHubRepository(module, appPreferencesProvider.get(), contentServiceProvider.get(), shoppingHubServiceProvider.get(), shoppingHubCacheProvider.get());
  }

  public static ShoppingHubRepositoryModule_ProvideShoppingHubRepositoryFactory create(
      ShoppingHubRepositoryModule module, Provider<DataStorage> appPreferencesProvider,
      Provider<ShoppingHubContentService> contentServiceProvider,
      Provider<ShoppingHubService> shoppingHubServiceProvider,
      Provider<ShoppingHubCache> shoppingHubCacheProvider) {
    return new ShoppingHubRepositoryModule_ProvideShoppingHubRepositoryFactory(module, appPreferencesProvider, contentServiceProvider, shoppingHubServiceProvider, shoppingHubCacheProvider);
  }

  /**
   * Can be called directly with resolved arguments, bypassing the providers.
   */
  public static ShoppingHubRepository provideShoppingHubRepository(
      ShoppingHubRepositoryModule module, DataStorage appPreferences,
      ShoppingHubContentService contentService, ShoppingHubService shoppingHubService,
      ShoppingHubCache shoppingHubCache) {
    // A null from the module method raises NullPointerException here, rather than letting a null
    // repository reach injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideShoppingHubRepository(appPreferences, contentService, shoppingHubService, shoppingHubCache));
  }
}
