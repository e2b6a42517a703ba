/*
 * Dagger factory exposing the AccountStatementRepository that StatementsModule builds from an
 * AccountStatementService and an AccountStatementCache. get() resolves the service provider and
 * then the cache provider, and hands both, with the stored module, to the static provide method.
 * That method calls the module and rejects a null result, so the repository's wiring lives in the
 * module rather than here.
 */
package com.fenletra.statements.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.statements.data.api.repo.AccountStatementRepository;
import com.fenletra.statements.data.cache.AccountStatementCache;
import com.fenletra.statements.data.service.AccountStatementService;

public final class StatementsModule_ProvideAccountStatementRepositoryFactory implements Factory<AccountStatementRepository> {
  /**
   * Held because the provision is an instance method of the module, unlike the companion-based
   * flag factories.
   */
  private final StatementsModule module;

  private final Provider<AccountStatementService> accountStatementServiceProvider;

  private final Provider<AccountStatementCache> accountStatementCacheProvider;

  @Override
  public AccountStatementRepository get() {
    return provideAccountStatementRepository(module, accountStatementServiceProvider.get(), accountStatementCacheProvider.get());
  }

    public StatementsModule_ProvideAccountStatementRepositoryFactory(StatementsModule module,
                                                                   Provider<AccountStatementService> accountStatementServiceProvider,
                                                                   Provider<AccountStatementCache> accountStatementCacheProvider) {
    this.module = module;
    this.accountStatementServiceProvider = accountStatementServiceProvider;
    this.accountStatementCacheProvider = accountStatementCacheProvider;
  }

  public static StatementsModule_ProvideAccountStatementRepositoryFactory create(
          StatementsModule module,
          Provider<AccountStatementService> accountStatementServiceProvider,
          Provider<AccountStatementCache> accountStatementCacheProvider) {
    return new StatementsModule_ProvideAccountStatementRepositoryFactory(module, accountStatementServiceProvider, accountStatementCacheProvider);
  }

  public static AccountStatementRepository provideAccountStatementRepository(
          StatementsModule instance,
          AccountStatementService accountStatementService,
          AccountStatementCache accountStatementCache) {
    // checkNotNullFromProvides throws when the module returns null, surfacing a bad provision at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountStatementRepository(accountStatementService, accountStatementCache));
  }
}
