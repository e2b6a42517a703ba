/*
 * Builds `LearnRedrawPresenter` objects for Dagger from five providers: statement details and
 * account statement repositories, LearnRedraw analytics, account-details switches, and coroutine
 * support. The constructor and `create` only store the providers. Each `get()` resolves all five
 * and passes them to `newInstance`, which calls the presenter constructor. `newInstance` is static
 * and takes plain values, so it can build a presenter without providers.
 */
package com.fenletra.accounts.details.ui.learnredraw;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.details.business.api.AccountDetailsSwitches;
import com.fenletra.accounts.details.ui.analytics.LearnRedrawAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.statements.data.api.repo.AccountStatementRepository;
import com.fenletra.statements.data.api.repo.StatementDetailsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnRedrawPresenter_Factory implements Factory<LearnRedrawPresenter> {
  // Providers are stored unresolved; nothing is fetched until `get()` runs.
  private final Provider<StatementDetailsRepository> statementDetailsRepositoryProvider;

  private final Provider<AccountStatementRepository> accountStatementRepositoryProvider;

  private final Provider<LearnRedrawAnalytics> learnRedrawAnalyticsProvider;

  private final Provider<AccountDetailsSwitches> accountDetailsSwitchesProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public LearnRedrawPresenter_Factory(
      Provider<StatementDetailsRepository> statementDetailsRepositoryProvider,
      Provider<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider<LearnRedrawAnalytics> learnRedrawAnalyticsProvider,
      Provider<AccountDetailsSwitches> accountDetailsSwitchesProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.statementDetailsRepositoryProvider = statementDetailsRepositoryProvider;
    this.accountStatementRepositoryProvider = accountStatementRepositoryProvider;
    this.learnRedrawAnalyticsProvider = learnRedrawAnalyticsProvider;
    this.accountDetailsSwitchesProvider = accountDetailsSwitchesProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public LearnRedrawPresenter get() {
    // Calls every provider once per presenter, in constructor parameter order. The argument order
    // must match `newInstance` exactly, because each argument has a distinct type.
    return newInstance(statementDetailsRepositoryProvider.get(), accountStatementRepositoryProvider.get(), learnRedrawAnalyticsProvider.get(), accountDetailsSwitchesProvider.get(), coroutineSupportProvider.get());
  }

  // Static entry point that does the same as the constructor; it resolves no dependencies.
  public static LearnRedrawPresenter_Factory create(
      Provider<StatementDetailsRepository> statementDetailsRepositoryProvider,
      Provider<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider<LearnRedrawAnalytics> learnRedrawAnalyticsProvider,
      Provider<AccountDetailsSwitches> accountDetailsSwitchesProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new LearnRedrawPresenter_Factory(statementDetailsRepositoryProvider, accountStatementRepositoryProvider, learnRedrawAnalyticsProvider, accountDetailsSwitchesProvider, coroutineSupportProvider);
  }

  public static LearnRedrawPresenter newInstance(
      StatementDetailsRepository statementDetailsRepository,
      AccountStatementRepository accountStatementRepository,
      LearnRedrawAnalytics learnRedrawAnalytics, AccountDetailsSwitches accountDetailsSwitches,
      CoroutineSupport coroutineSupport) {
    // The only place a presenter is constructed here, so a change to the presenter constructor's
    // parameters must be mirrored in this method, `get()`, and the provider fields.
    return new LearnRedrawPresenter(statementDetailsRepository, accountStatementRepository, learnRedrawAnalytics, accountDetailsSwitches, coroutineSupport);
  }
}
