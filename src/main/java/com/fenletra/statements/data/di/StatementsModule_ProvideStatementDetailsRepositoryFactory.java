/*
 * Dagger factory supplying the StatementDetailsRepository that StatementsModule assembles from an
 * AccountStatementsService and a StatementDetailsCache. get() pulls the service and then the cache
 * from their providers. It forwards them, together with the module instance captured at
 * construction, to provideStatementDetailsRepository. The static create and provide methods let
 * generated components either build this factory or invoke the provision directly.
 */
package com.fenletra.statements.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.statements.data.api.repo.StatementDetailsRepository;
import com.fenletra.statements.data.cache.StatementDetailsCache;
import com.fenletra.statements.data.service.AccountStatementsService;

public final class StatementsModule_ProvideStatementDetailsRepositoryFactory implements Factory<StatementDetailsRepository> {
  /**
   * Captured module instance; the provision cannot be called statically because it belongs to this
   * module object.
   */
  private final StatementsModule module;

  private final Provider<AccountStatementsService> accountStatementsServiceProvider;

  private final Provider<StatementDetailsCache> statementDetailsCacheProvider;

  @Override
  public StatementDetailsRepository get() {
    return provideStatementDetailsRepository(module, accountStatementsServiceProvider.get(), statementDetailsCacheProvider.get());
  }

    public StatementsModule_ProvideStatementDetailsRepositoryFactory(StatementsModule module,
                                                                   Provider<AccountStatementsService> accountStatementsServiceProvider,
                                                                   Provider<StatementDetailsCache> statementDetailsCacheProvider) {
    this.module = module;
    this.accountStatementsServiceProvider = accountStatementsServiceProvider;
    this.statementDetailsCacheProvider = statementDetailsCacheProvider;
  }

  public static StatementsModule_ProvideStatementDetailsRepositoryFactory create(
          StatementsModule module,
          Provider<AccountStatementsService> accountStatementsServiceProvider,
          Provider<StatementDetailsCache> statementDetailsCacheProvider) {
    return new StatementsModule_ProvideStatementDetailsRepositoryFactory(module, accountStatementsServiceProvider, statementDetailsCacheProvider);
  }

  public static StatementDetailsRepository provideStatementDetailsRepository(
          StatementsModule instance,
          AccountStatementsService accountsStatementsService,
          StatementDetailsCache accountStatementCache) {
    // A null from the module makes checkNotNullFromProvides throw rather than inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatementDetailsRepository(accountsStatementsService, accountStatementCache));
  }
}
