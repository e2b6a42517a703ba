/*
 * Assembles AccountDetailsModel objects from ten dependencies held as Dagger providers. The
 * constructor or create() only stores the providers, and nothing is resolved until get() runs.
 * get() asks every provider for a value and forwards the values, in constructor order, to
 * newInstance(). newInstance() calls the AccountDetailsModel constructor and can also be used on
 * its own when the dependencies are already at hand. The final provider fields are the only state,
 * so one factory can serve any number of get() calls.
 */
package com.fenletra.accounts.details.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.business.mapper.OverdraftMapper;
import com.fenletra.accounts.details.business.mapper.SuperDetailMapper;
import com.fenletra.accounts.details.data.repository.HomeLoanDetailsRepository;
import com.fenletra.accounts.details.data.repository.ScheduledPaymentsRepository;
import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository;
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsightsProvider;
import com.fenletra.netbank.data.essentialsuper.repository.SuperHubRepository;
import com.fenletra.statements.data.api.repo.AccountStatementRepository;
import com.fenletra.statements.data.api.repo.StatementDetailsRepository;

/**
 * Keeps no reference to any model it has built, so whether callers end up with one shared model or
 * many depends on how this factory is used, not on this class.
 */
public final class AccountDetailsModel_Factory implements Factory<AccountDetailsModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, which defers the lookup until
   * get(); the fields follow the order of the AccountDetailsModel constructor parameters.
   */
  private final Provider<ScheduledPaymentsRepository> scheduledPaymentsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountStatementRepository> accountStatementRepositoryProvider;

  private final Provider<StatementDetailsRepository> statementDetailsRepositoryProvider;

  private final Provider<HomeLoanDetailsRepository> homeLoanDetailsRepositoryProvider;

  /**
   * Named after its wrapped type rather than with a Provider suffix, but it is a Provider like the
   * others, and get() still calls its get().
   */
  private final Provider<SpendingInsightsProvider> spendingInsightsProvider;

  private final Provider<SuperHubRepository> superHubRepositoryProvider;

  private final Provider<SuperDetailMapper> superDetailMapperProvider;

  private final Provider<AccountDetailFeaturesRepository> accountDetailFeaturesRepositoryProvider;

  private final Provider<OverdraftMapper> overdraftMapperProvider;

  /**
   * Assigns the providers as given with no null checks, so a null provider only surfaces later, as
   * a NullPointerException when get() calls it.
   */
  public AccountDetailsModel_Factory(
      Provider<ScheduledPaymentsRepository> scheduledPaymentsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider<StatementDetailsRepository> statementDetailsRepositoryProvider,
      Provider<HomeLoanDetailsRepository> homeLoanDetailsRepositoryProvider,
      Provider<SpendingInsightsProvider> spendingInsightsProvider,
      Provider<SuperHubRepository> superHubRepositoryProvider,
      Provider<SuperDetailMapper> superDetailMapperProvider,
      Provider<AccountDetailFeaturesRepository> accountDetailFeaturesRepositoryProvider,
      Provider<OverdraftMapper> overdraftMapperProvider) {
    this.scheduledPaymentsRepositoryProvider = scheduledPaymentsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountStatementRepositoryProvider = accountStatementRepositoryProvider;
    this.statementDetailsRepositoryProvider = statementDetailsRepositoryProvider;
    this.homeLoanDetailsRepositoryProvider = homeLoanDetailsRepositoryProvider;
    this.spendingInsightsProvider = spendingInsightsProvider;
    this.superHubRepositoryProvider = superHubRepositoryProvider;
    this.superDetailMapperProvider = superDetailMapperProvider;
    this.accountDetailFeaturesRepositoryProvider = accountDetailFeaturesRepositoryProvider;
    this.overdraftMapperProvider = overdraftMapperProvider;
  }

  @Override
  public AccountDetailsModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked and no model is built; otherwise each call constructs a new
    // AccountDetailsModel.
    return newInstance(
        scheduledPaymentsRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        accountStatementRepositoryProvider.get(),
        statementDetailsRepositoryProvider.get(),
        homeLoanDetailsRepositoryProvider.get(),
        spendingInsightsProvider.get(),
        superHubRepositoryProvider.get(),
        superDetailMapperProvider.get(),
        accountDetailFeaturesRepositoryProvider.get(),
        overdraftMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call, unlike the
   * dependency-free factories in this document, which hand back one shared instance.
   */
  public static AccountDetailsModel_Factory create(
      Provider<ScheduledPaymentsRepository> scheduledPaymentsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider<StatementDetailsRepository> statementDetailsRepositoryProvider,
      Provider<HomeLoanDetailsRepository> homeLoanDetailsRepositoryProvider,
      Provider<SpendingInsightsProvider> spendingInsightsProvider,
      Provider<SuperHubRepository> superHubRepositoryProvider,
      Provider<SuperDetailMapper> superDetailMapperProvider,
      Provider<AccountDetailFeaturesRepository> accountDetailFeaturesRepositoryProvider,
      Provider<OverdraftMapper> overdraftMapperProvider) {
    return new AccountDetailsModel_Factory(
        scheduledPaymentsRepositoryProvider,
        accountRepositoryProvider,
        accountStatementRepositoryProvider,
        statementDetailsRepositoryProvider,
        homeLoanDetailsRepositoryProvider,
        spendingInsightsProvider,
        superHubRepositoryProvider,
        superDetailMapperProvider,
        accountDetailFeaturesRepositoryProvider,
        overdraftMapperProvider);
  }

  /**
   * Bypasses the providers entirely. Because all ten parameter types differ, passing them out of
   * order fails to compile, while null arguments go straight through to the model constructor.
   */
  public static AccountDetailsModel newInstance(ScheduledPaymentsRepository scheduledPaymentsRepository,
      AccountRepository accountRepository, AccountStatementRepository accountStatementRepository,
      StatementDetailsRepository statementDetailsRepository,
      HomeLoanDetailsRepository homeLoanDetailsRepository,
      SpendingInsightsProvider spendingInsightsProvider,
      SuperHubRepository superHubRepository, SuperDetailMapper superDetailMapper,
      AccountDetailFeaturesRepository accountDetailFeaturesRepository,
      OverdraftMapper overdraftMapper) {
    return new AccountDetailsModel(scheduledPaymentsRepository, accountRepository, accountStatementRepository, statementDetailsRepository, homeLoanDetailsRepository, spendingInsightsProvider, superHubRepository, superDetailMapper, accountDetailFeaturesRepository, overdraftMapper);
  }
}
