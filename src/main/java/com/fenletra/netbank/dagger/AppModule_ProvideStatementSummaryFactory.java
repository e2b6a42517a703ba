/*
 * Turns AppModule.provideStatementSummary into a Factory of StatementSummary, which needs a
 * StatementSummaryUtils and an AccountStatementsService. get() pulls both from providers, in that
 * order, and hands them to the module method, whose result must not be null. StatementSummaryUtils
 * is the type that AppModule_ProvideStatementSummaryUtilsFactory builds, so where the graph is
 * wired that way, this factory sits one step after it.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.details.business.api.StatementSummary;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.statements.data.service.AccountStatementsService;

public final class AppModule_ProvideStatementSummaryFactory implements Factory<StatementSummary> {
  private final AppModule module;

  private final Provider<StatementSummaryUtils> statementSummaryUtilsProvider;

  private final Provider<AccountStatementsService> accountStatementsServiceProvider;

  public AppModule_ProvideStatementSummaryFactory(AppModule module,
      Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
      Provider<AccountStatementsService> accountStatementsServiceProvider) {
    this.module = module;
    this.statementSummaryUtilsProvider = statementSummaryUtilsProvider;
    this.accountStatementsServiceProvider = accountStatementsServiceProvider;
  }

  @Override
  public StatementSummary get() {
    // Each call resolves both dependencies again and calls the module again; nothing is cached
    // between calls.
    return provideStatementSummary(module, statementSummaryUtilsProvider.get(), accountStatementsServiceProvider.get());
  }

  public static AppModule_ProvideStatementSummaryFactory create(AppModule module,
      Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
      Provider<AccountStatementsService> accountStatementsServiceProvider) {
    return new AppModule_ProvideStatementSummaryFactory(module, statementSummaryUtilsProvider, accountStatementsServiceProvider);
  }

  public static StatementSummary provideStatementSummary(AppModule instance,
      StatementSummaryUtils statementSummaryUtils,
      AccountStatementsService accountStatementsService) {
    // checkNotNullFromProvides turns a null summary into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatementSummary(statementSummaryUtils, accountStatementsService));
  }
}
