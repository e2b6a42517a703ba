/*
 * Dagger factory for the presenter binding declared in StatementsModule. It holds the module and
 * one Provider per dependency, and each get() resolves every provider afresh and delegates to the
 * module's provider method. The static provideStatementListPresenter wraps that module call in a
 * not-null check, so a null return from the module fails with an exception instead of being
 * injected.
 */
package com.fenletra.netbank.feature.statements.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.statements.presenter.StatementsSummaryPresenter;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.statements.data.service.AccountStatementsService;

public final class StatementsModule_ProvideStatementListPresenterFactory implements Factory<StatementsSummaryPresenter> {
  private final StatementsModule module;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<StatementSummaryUtils> statementSummaryUtilsProvider;

  private final Provider<AccountStatementsService> stmtDownloadServiceProvider;

  private final Provider<StatementModel> statementModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the module and providers; no dependency is resolved until get() is called.
   */
  public StatementsModule_ProvideStatementListPresenterFactory(StatementsModule module,
      Provider<AuthTools> authToolsProvider,
      Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
      Provider<AccountStatementsService> stmtDownloadServiceProvider,
      Provider<StatementModel> statementModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.statementSummaryUtilsProvider = statementSummaryUtilsProvider;
    this.stmtDownloadServiceProvider = stmtDownloadServiceProvider;
    this.statementModelProvider = statementModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls each Provider.get() on every request, so unscoped dependencies are built anew each time
   * while scoped ones come from their component; the module method also returns a new presenter on
   * each call.
   */
  @Override
  public StatementsSummaryPresenter get() {
    return provideStatementListPresenter(module, authToolsProvider.get(), statementSummaryUtilsProvider.get(), stmtDownloadServiceProvider.get(), statementModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that builds the factory from the module and providers without resolving any
   * of them.
   */
  public static StatementsModule_ProvideStatementListPresenterFactory create(
      StatementsModule module, Provider<AuthTools> authToolsProvider,
      Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
      Provider<AccountStatementsService> stmtDownloadServiceProvider,
      Provider<StatementModel> statementModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new StatementsModule_ProvideStatementListPresenterFactory(module, authToolsProvider, statementSummaryUtilsProvider, stmtDownloadServiceProvider, statementModelProvider, accountsModelProvider, analyticsProvider);
  }

  /**
   * Used by get() and usable directly; checkNotNullFromProvides throws a NullPointerException if
   * the module method returns null.
   */
  public static StatementsSummaryPresenter provideStatementListPresenter(StatementsModule instance,
      AuthTools authTools, StatementSummaryUtils mStatementSummaryUtils,
      AccountStatementsService mStmtDownloadService, StatementModel statementModel,
      AccountsModel accountsModel, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatementListPresenter(authTools, mStatementSummaryUtils, mStmtDownloadService, statementModel, accountsModel, analytics));
  }
}
