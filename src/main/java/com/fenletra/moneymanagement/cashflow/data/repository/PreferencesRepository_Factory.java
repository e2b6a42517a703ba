/*
 * Builds PreferencesRepository instances for dependency injection from six dependencies: a
 * MySpendTransactionService, SessionCache, CashFlowService, CashFlowCacheLifetime,
 * CategorySpendLimitRepository and PreferencesCache. Each dependency is held as a provider, so
 * nothing is resolved until get. get pulls all six and hands them to newInstance, while create
 * merely stores the providers. The same CashFlowService type also feeds
 * CashFlowRepository_Factory.
 */
package com.fenletra.moneymanagement.cashflow.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.moneymanagement.cashflow.data.api.myspend.MySpendTransactionService;
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;
import com.fenletra.moneymanagement.cashflow.data.cache.PreferencesCache;
import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService;
import com.fenletra.storage.SessionCache;

public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  private final Provider<MySpendTransactionService> mySpendTransactionServiceProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<CashFlowService> serviceProvider;

  private final Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider;

  private final Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider;

  private final Provider<PreferencesCache> preferencesCacheProvider;

  /**
   * The parameter order here must match create and the field assignments. Providers are only
   * stored, not invoked, so building the factory resolves no dependency.
   */
  public PreferencesRepository_Factory(Provider<MySpendTransactionService> mySpendTransactionServiceProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<CashFlowService> serviceProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider,
      Provider<PreferencesCache> preferencesCacheProvider) {
    this.mySpendTransactionServiceProvider = mySpendTransactionServiceProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.serviceProvider = serviceProvider;
    this.cashFlowCacheLifetimeProvider = cashFlowCacheLifetimeProvider;
    this.categorySpendLimitRepositoryProvider = categorySpendLimitRepositoryProvider;
    this.preferencesCacheProvider = preferencesCacheProvider;
  }

  @Override
  public PreferencesRepository get() {
    // All six providers are resolved on every call, left to right in constructor order. Each call
    // yields a new repository, and a provider that throws stops construction before newInstance
    // runs.
    return newInstance(mySpendTransactionServiceProvider.get(),
        sessionCacheProvider.get(),
        serviceProvider.get(),
        cashFlowCacheLifetimeProvider.get(),
        categorySpendLimitRepositoryProvider.get(),
        preferencesCacheProvider.get());
  }

  public static PreferencesRepository_Factory create(Provider<MySpendTransactionService> mySpendTransactionServiceProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<CashFlowService> serviceProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider,
      Provider<PreferencesCache> preferencesCacheProvider) {
    return new PreferencesRepository_Factory(mySpendTransactionServiceProvider, sessionCacheProvider, serviceProvider, cashFlowCacheLifetimeProvider, categorySpendLimitRepositoryProvider, preferencesCacheProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a repository without providers. The
   * CashFlowCacheLifetime arrives here as cacheLifetime and keeps its fourth position in the
   * constructor call.
   */
  public static PreferencesRepository newInstance(MySpendTransactionService mySpendTransactionService,
      SessionCache sessionCache, CashFlowService service, CashFlowCacheLifetime cacheLifetime,
      CategorySpendLimitRepository categorySpendLimitRepository, PreferencesCache preferencesCache) {
    return new PreferencesRepository(mySpendTransactionService, sessionCache, service, cacheLifetime, categorySpendLimitRepository, preferencesCache);
  }
}
