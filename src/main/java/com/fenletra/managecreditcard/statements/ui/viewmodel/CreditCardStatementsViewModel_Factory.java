/*
 * Builds CreditCardStatementsViewModel instances for Dagger and Hilt from six dependencies. They
 * are the saved state handle, the accounts model, the statement summary model, a
 * StatementItemMapper, the statements analytics, and a flag for hiding statement entry points from
 * additional cardholders. Each dependency is held as a Provider and resolved again on every get()
 * call, in the order of the view model's constructor parameters. newInstance does the construction
 * itself and can be used directly with ready values. create only wraps providers.
 */
package com.fenletra.managecreditcard.statements.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.managecreditcard.statements.business.api.flag.HideStatementEntryPointsForAdditionalCardholdersFlag;
import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel;
import com.fenletra.managecreditcard.statements.ui.analytics.CreditCardStatementsAnalytics;

public final class CreditCardStatementsViewModel_Factory implements Factory<CreditCardStatementsViewModel> {
  /**
   * A provider is kept rather than a value, so each view model built through get() receives
   * whatever SavedStateHandle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<StatementSummaryModel> statementSummaryModelProvider;

  private final Provider<StatementItemMapper> mapperProvider;

  private final Provider<CreditCardStatementsAnalytics> analyticsProvider;

  private final Provider<HideStatementEntryPointsForAdditionalCardholdersFlag> hideStatementEntryPointsForAdditionalCardholdersFlagProvider;

  public CreditCardStatementsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<StatementSummaryModel> statementSummaryModelProvider,
      Provider<StatementItemMapper> mapperProvider,
      Provider<CreditCardStatementsAnalytics> analyticsProvider,
      Provider<HideStatementEntryPointsForAdditionalCardholdersFlag> hideStatementEntryPointsForAdditionalCardholdersFlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.statementSummaryModelProvider = statementSummaryModelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.hideStatementEntryPointsForAdditionalCardholdersFlagProvider = hideStatementEntryPointsForAdditionalCardholdersFlagProvider;
  }

  @Override
  public CreditCardStatementsViewModel get() {
    // All six parameter types differ. If the argument order here drifts from newInstance or the
    // constructor, the compiler rejects it rather than silently swapping values.
    return newInstance(savedStateHandleProvider.get(), accountsModelProvider.get(), statementSummaryModelProvider.get(), mapperProvider.get(), analyticsProvider.get(), hideStatementEntryPointsForAdditionalCardholdersFlagProvider.get());
  }

  public static CreditCardStatementsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<StatementSummaryModel> statementSummaryModelProvider,
      Provider<StatementItemMapper> mapperProvider,
      Provider<CreditCardStatementsAnalytics> analyticsProvider,
      Provider<HideStatementEntryPointsForAdditionalCardholdersFlag> hideStatementEntryPointsForAdditionalCardholdersFlagProvider) {
    return new CreditCardStatementsViewModel_Factory(savedStateHandleProvider, accountsModelProvider, statementSummaryModelProvider, mapperProvider, analyticsProvider, hideStatementEntryPointsForAdditionalCardholdersFlagProvider);
  }

  public static CreditCardStatementsViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountsModel accountsModel, StatementSummaryModel statementSummaryModel,
      StatementItemMapper mapper, CreditCardStatementsAnalytics analytics,
      HideStatementEntryPointsForAdditionalCardholdersFlag hideStatementEntryPointsForAdditionalCardholdersFlag) {
    // The view model receives the flag object itself, not its value, so the flag is read inside
    // the view model and not when it is built.
    return new CreditCardStatementsViewModel(savedStateHandle, accountsModel, statementSummaryModel, mapper, analytics, hideStatementEntryPointsForAdditionalCardholdersFlag);
  }
}
