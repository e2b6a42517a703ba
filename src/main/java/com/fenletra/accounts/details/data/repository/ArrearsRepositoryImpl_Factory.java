/*
 * Builds an ArrearsRepositoryImpl from an AccountArrearsService, an ArrearsCache and a
 * WebTrackerRepository, each obtained from its own provider. get() resolves all three providers
 * and passes them to newInstance, which calls the constructor directly. newInstance can also be
 * called with objects built outside the graph, which skips the providers entirely.
 */
package com.fenletra.accounts.details.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.data.cache.ArrearsCache;
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;

public final class ArrearsRepositoryImpl_Factory implements Factory<ArrearsRepositoryImpl> {
  private final Provider<AccountArrearsService> arrearsServiceProvider;

  private final Provider<ArrearsCache> arrearsCacheProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  public ArrearsRepositoryImpl_Factory(Provider<AccountArrearsService> arrearsServiceProvider,
      Provider<ArrearsCache> arrearsCacheProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    this.arrearsServiceProvider = arrearsServiceProvider;
    this.arrearsCacheProvider = arrearsCacheProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
  }

  @Override
  public ArrearsRepositoryImpl get() {
    // All three providers are queried on every call, in parameter order, and a new repository is
    // constructed each time.
    return newInstance(arrearsServiceProvider.get(), arrearsCacheProvider.get(), webTrackerRepositoryProvider.get());
  }

  public static ArrearsRepositoryImpl_Factory create(
      Provider<AccountArrearsService> arrearsServiceProvider,
      Provider<ArrearsCache> arrearsCacheProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    return new ArrearsRepositoryImpl_Factory(arrearsServiceProvider, arrearsCacheProvider, webTrackerRepositoryProvider);
  }

  /**
   * Argument order must match the ArrearsRepositoryImpl constructor, since the values are passed
   * straight through without checks.
   */
  public static ArrearsRepositoryImpl newInstance(AccountArrearsService arrearsService,
      ArrearsCache arrearsCache, WebTrackerRepository webTrackerRepository) {
    return new ArrearsRepositoryImpl(arrearsService, arrearsCache, webTrackerRepository);
  }
}
