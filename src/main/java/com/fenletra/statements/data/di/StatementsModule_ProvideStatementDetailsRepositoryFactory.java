package com.fenletra.statements.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.statements.data.api.repo.StatementDetailsRepository;
import com.fenletra.statements.data.cache.StatementDetailsCache;
import com.fenletra.statements.data.service.AccountStatementsService;

/**
 * Provides the statement details repository from the statements service and the details cache.
 */
public final class StatementsModule_ProvideStatementDetailsRepositoryFactory implements d_2<StatementDetailsRepository> {
  private final StatementsModule module;

  private final h_2<AccountStatementsService> accountStatementsServiceProvider;

  private final h_2<StatementDetailsCache> statementDetailsCacheProvider;

  @Override
  public StatementDetailsRepository get() {
    // Both dependencies are fetched freshly from their providers on every get().
    return provideStatementDetailsRepository(module, accountStatementsServiceProvider.get(), statementDetailsCacheProvider.get());
  }

    public StatementsModule_ProvideStatementDetailsRepositoryFactory(StatementsModule module,
                                                                   h_2<AccountStatementsService> accountStatementsServiceProvider,
                                                                   h_2<StatementDetailsCache> statementDetailsCacheProvider) {
    this.module = module;
    this.accountStatementsServiceProvider = accountStatementsServiceProvider;
    this.statementDetailsCacheProvider = statementDetailsCacheProvider;
  }

  public static StatementsModule_ProvideStatementDetailsRepositoryFactory create(
          StatementsModule module,
          h_2<AccountStatementsService> accountStatementsServiceProvider,
          h_2<StatementDetailsCache> statementDetailsCacheProvider) {
    return new StatementsModule_ProvideStatementDetailsRepositoryFactory(module, accountStatementsServiceProvider, statementDetailsCacheProvider);
  }

  /**
   * Despite its name, the parameter accountStatementCache holds a StatementDetailsCache; the
   * module's result is passed through g_2.f.
   */
  public static StatementDetailsRepository provideStatementDetailsRepository(
          StatementsModule instance,
          AccountStatementsService accountsStatementsService,
          StatementDetailsCache accountStatementCache) {
    return g_2.f(instance.provideStatementDetailsRepository(accountsStatementsService, accountStatementCache));
  }
}
