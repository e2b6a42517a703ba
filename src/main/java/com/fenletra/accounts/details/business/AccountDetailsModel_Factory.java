package com.fenletra.accounts.details.business;

import inject.Factory;
import inject.Provider2;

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
 * Builds a new AccountDetailsModel on every get(); this class holds only the providers and never
 * caches the model it returns.
 */
public final class AccountDetailsModel_Factory implements Factory<AccountDetailsModel> {
  private final Provider2<ScheduledPaymentsRepository> scheduledPaymentsRepositoryProvider;

  private final Provider2<AccountRepository> accountRepositoryProvider;

  private final Provider2<AccountStatementRepository> accountStatementRepositoryProvider;

  private final Provider2<StatementDetailsRepository> statementDetailsRepositoryProvider;

  private final Provider2<HomeLoanDetailsRepository> homeLoanDetailsRepositoryProvider;

  private final Provider2<SpendingInsightsProvider> spendingInsightsProvider;

  private final Provider2<SuperHubRepository> superHubRepositoryProvider;

  private final Provider2<SuperDetailMapper> superDetailMapperProvider;

  private final Provider2<AccountDetailFeaturesRepository> accountDetailFeaturesRepositoryProvider;

  private final Provider2<OverdraftMapper> overdraftMapperProvider;

  /**
   * Each provider is stored as given and not resolved here, so no dependency is created until
   * get() is called.
   */
  public AccountDetailsModel_Factory(
      Provider2<ScheduledPaymentsRepository> scheduledPaymentsRepositoryProvider,
      Provider2<AccountRepository> accountRepositoryProvider,
      Provider2<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider2<StatementDetailsRepository> statementDetailsRepositoryProvider,
      Provider2<HomeLoanDetailsRepository> homeLoanDetailsRepositoryProvider,
      Provider2<SpendingInsightsProvider> spendingInsightsProvider,
      Provider2<SuperHubRepository> superHubRepositoryProvider,
      Provider2<SuperDetailMapper> superDetailMapperProvider,
      Provider2<AccountDetailFeaturesRepository> accountDetailFeaturesRepositoryProvider,
      Provider2<OverdraftMapper> overdraftMapperProvider) {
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
    // All ten providers are resolved on each call, in the same order as the constructor's
    // parameters, so each model receives whatever instances the providers hand out at that moment.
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
   * Static entry point that wraps the ten providers in a new factory; the parameter order must
   * match the constructor, because swapping two providers of the same type would still compile.
   */
  public static AccountDetailsModel_Factory create(
      Provider2<ScheduledPaymentsRepository> scheduledPaymentsRepositoryProvider,
      Provider2<AccountRepository> accountRepositoryProvider,
      Provider2<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider2<StatementDetailsRepository> statementDetailsRepositoryProvider,
      Provider2<HomeLoanDetailsRepository> homeLoanDetailsRepositoryProvider,
      Provider2<SpendingInsightsProvider> spendingInsightsProvider,
      Provider2<SuperHubRepository> superHubRepositoryProvider,
      Provider2<SuperDetailMapper> superDetailMapperProvider,
      Provider2<AccountDetailFeaturesRepository> accountDetailFeaturesRepositoryProvider,
      Provider2<OverdraftMapper> overdraftMapperProvider) {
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
   * Direct construction path that takes instances rather than providers; get() routes through here
   * so both paths build the model the same way.
   */
  public static AccountDetailsModel newInstance(ScheduledPaymentsRepository scheduledPaymentsRepository,
      AccountRepository accountRepository, AccountStatementRepository accountStatementRepository,
      StatementDetailsRepository statementDetailsRepository,
      HomeLoanDetailsRepository homeLoanDetailsRepository,
      SpendingInsightsProvider spendingInsightsProvider,
      SuperHubRepository superHubRepository, SuperDetailMapper superDetailMapper,
      AccountDetailFeaturesRepository accountDetailFeaturesRepository,
      OverdraftMapper overdraftMapper) {
    // Arguments are passed straight through, so the order here must track AccountDetailsModel's
    // constructor exactly.
    return new AccountDetailsModel(scheduledPaymentsRepository, accountRepository, accountStatementRepository, statementDetailsRepository, homeLoanDetailsRepository, spendingInsightsProvider, superHubRepository, superDetailMapper, accountDetailFeaturesRepository, overdraftMapper);
  }
}
