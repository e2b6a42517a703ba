/*
 * Dagger factory that assembles AccountManageModel from 22 dependencies: eleven repositories, two
 * cache lifetimes, a dispatcher provider, a date source, a switches object, an overdraft tile
 * mapper, a spend-control use case and four feature-flag objects. The constructor and create()
 * store one Provider per dependency without calling it. get() resolves every provider in a fixed
 * order and forwards the values to newInstance, which calls the model's constructor, so each get()
 * produces a separate model. Adding or removing a dependency means editing the fields, the
 * constructor, create(), get() and newInstance, keeping the same position in each.
 */
package com.fenletra.accounts.management.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime;
import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.accounts.management.business.api.AccountManageSwitches;
import com.fenletra.accounts.management.business.overdraft.mapper.OverdraftTileMapper;
import com.fenletra.accounts.management.business.usecase.SpendControlUseCase;
import com.fenletra.accounts.management.data.repo.AccountSettingsRepository;
import com.fenletra.accounts.management.data.repo.HomeLoanMaintenanceRepository;
import com.fenletra.accounts.management.data.repo.OverdrawNotificationProductsRepository;
import com.fenletra.accounts.management.data.repo.PersonalLoanDetailRepository;
import com.fenletra.accounts.management.data.repo.TransactionNotificationAccountsRepository;
import com.fenletra.buynowpaylater.data.cache.lifetime.CurrentRepaymentAccountCacheLifetime;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;
import com.fenletra.cards.cardsettings.businessapi.flag.DebitCardUpgradeDowngradeFlag;
import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags;
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository;
import com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag;
import com.fenletra.managecreditcard.statements.business.api.flag.HideStatementEntryPointsForAdditionalCardholdersFlag;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.statements.data.api.repo.AccountStatementRepository;
import com.fenletra.statements.data.api.repo.StatementDetailsRepository;

public final class AccountManageModel_Factory implements Factory<AccountManageModel> {
  /**
   * Resolved first in get() and passed as the first constructor argument of AccountManageModel.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Same type that AccountConfigurationCacheLifetime_Factory builds; this factory only asks the
   * provider for a value and never constructs one itself.
   */
  private final Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider;

  /**
   * Typed from the lines-of-credit data API rather than this module's repo package, so a signature
   * change there also changes this factory's constructor, create() and newInstance.
   */
  private final Provider<AccountDetailFeaturesRepository> accountDetailFeaturesRepositoryProvider;

  /**
   * A cache lifetime from the buy-now-pay-later data package; the model also receives
   * BuyNowPayLaterRepository from that package further down.
   */
  private final Provider<CurrentRepaymentAccountCacheLifetime> currentRepaymentAccountCacheLifetimeProvider;

  /**
   * Despite the name, this is a Provider that wraps a CoroutinesDispatcherProvider. get() unwraps
   * one layer, and the model receives the dispatcher provider itself.
   */
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  /**
   * Passed through unchanged; it is a separate object from the four flag providers at the end of
   * the list.
   */
  private final Provider<AccountManageSwitches> accountManageSwitchesProvider;

  /**
   * The next eight providers are repositories for account settings, transaction and overdraw
   * notifications, personal loans, statement details, account statements, goal tracking and home
   * loans; each is resolved once per get() call.
   */
  private final Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;

  private final Provider<TransactionNotificationAccountsRepository> transactionNotificationAccountsRepositoryProvider;

  private final Provider<OverdrawNotificationProductsRepository> overdrawNotificationProductsRepositoryProvider;

  private final Provider<PersonalLoanDetailRepository> personalLoanDetailRepositoryProvider;

  private final Provider<StatementDetailsRepository> statementDetailsRepositoryProvider;

  private final Provider<AccountStatementRepository> accountStatementRepositoryProvider;

  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  private final Provider<HomeLoanMaintenanceRepository> homeLoanMaintenanceRepositoryProvider;

  /**
   * Named dateProvider but holds a Provider<DateProvider>. newInstance receives the unwrapped
   * DateProvider under the same name.
   */
  private final Provider<DateProvider> dateProvider;

  /**
   * Resolved after the date source and before the tile mapper; its position must stay the same in
   * get(), create() and newInstance.
   */
  private final Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider;

  /**
   * newInstance calls the resolved value tileMapper, so this provider and that parameter refer to
   * the same dependency.
   */
  private final Provider<OverdraftTileMapper> overdraftTileMapperProvider;

  /**
   * Use case supplied like the repositories; the factory does not invoke it, only hands it to the
   * model.
   */
  private final Provider<SpendControlUseCase> spendControlUseCaseProvider;

  /**
   * The last four providers supply feature-flag holders. This factory only passes the flag objects
   * along and never reads their values.
   */
  private final Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider;

  private final Provider<CreditCardDocumentCentralFlag> creditCardDocumentCentralFlagProvider;

  private final Provider<DebitCardUpgradeDowngradeFlag> debitCardUpgradeDowngradeFlagProvider;

  /**
   * Last dependency in every signature here; a new dependency appended after it must also be
   * appended in get(), create() and newInstance.
   */
  private final Provider<HideStatementEntryPointsForAdditionalCardholdersFlag> hideStatementEntryPointsForAdditionalCardholdersFlagProvider;

  /**
   * Stores each provider without calling it, so building the factory creates none of the 22
   * dependencies. The parameter order set here is the order used everywhere else in the class.
   */
  public AccountManageModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider,
      Provider<AccountDetailFeaturesRepository> accountDetailFeaturesRepositoryProvider,
      Provider<CurrentRepaymentAccountCacheLifetime> currentRepaymentAccountCacheLifetimeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<AccountManageSwitches> accountManageSwitchesProvider,
      Provider<AccountSettingsRepository> accountSettingsRepositoryProvider,
      Provider<TransactionNotificationAccountsRepository> transactionNotificationAccountsRepositoryProvider,
      Provider<OverdrawNotificationProductsRepository> overdrawNotificationProductsRepositoryProvider,
      Provider<PersonalLoanDetailRepository> personalLoanDetailRepositoryProvider,
      Provider<StatementDetailsRepository> statementDetailsRepositoryProvider,
      Provider<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<HomeLoanMaintenanceRepository> homeLoanMaintenanceRepositoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<OverdraftTileMapper> overdraftTileMapperProvider,
      Provider<SpendControlUseCase> spendControlUseCaseProvider,
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<CreditCardDocumentCentralFlag> creditCardDocumentCentralFlagProvider,
      Provider<DebitCardUpgradeDowngradeFlag> debitCardUpgradeDowngradeFlagProvider,
      Provider<HideStatementEntryPointsForAdditionalCardholdersFlag> hideStatementEntryPointsForAdditionalCardholdersFlagProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountConfigurationCacheLifetimeProvider = accountConfigurationCacheLifetimeProvider;
    this.accountDetailFeaturesRepositoryProvider = accountDetailFeaturesRepositoryProvider;
    this.currentRepaymentAccountCacheLifetimeProvider = currentRepaymentAccountCacheLifetimeProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.accountManageSwitchesProvider = accountManageSwitchesProvider;
    this.accountSettingsRepositoryProvider = accountSettingsRepositoryProvider;
    this.transactionNotificationAccountsRepositoryProvider = transactionNotificationAccountsRepositoryProvider;
    this.overdrawNotificationProductsRepositoryProvider = overdrawNotificationProductsRepositoryProvider;
    this.personalLoanDetailRepositoryProvider = personalLoanDetailRepositoryProvider;
    this.statementDetailsRepositoryProvider = statementDetailsRepositoryProvider;
    this.accountStatementRepositoryProvider = accountStatementRepositoryProvider;
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    this.homeLoanMaintenanceRepositoryProvider = homeLoanMaintenanceRepositoryProvider;
    this.dateProvider = dateProvider;
    this.buyNowPayLaterRepositoryProvider = buyNowPayLaterRepositoryProvider;
    this.overdraftTileMapperProvider = overdraftTileMapperProvider;
    this.spendControlUseCaseProvider = spendControlUseCaseProvider;
    this.homeHubInLifeFlagsProvider = homeHubInLifeFlagsProvider;
    this.creditCardDocumentCentralFlagProvider = creditCardDocumentCentralFlagProvider;
    this.debitCardUpgradeDowngradeFlagProvider = debitCardUpgradeDowngradeFlagProvider;
    this.hideStatementEntryPointsForAdditionalCardholdersFlagProvider = hideStatementEntryPointsForAdditionalCardholdersFlagProvider;
  }

  @Override
  public AccountManageModel get() {
    // Calls get() on all 22 providers, left to right in field order, on every call. If any
    // provider throws, the later providers are not called and no model is created.
    return newInstance(accountRepositoryProvider.get(), accountConfigurationCacheLifetimeProvider.get(), accountDetailFeaturesRepositoryProvider.get(), currentRepaymentAccountCacheLifetimeProvider.get(), coroutinesDispatcherProvider.get(), accountManageSwitchesProvider.get(), accountSettingsRepositoryProvider.get(), transactionNotificationAccountsRepositoryProvider.get(), overdrawNotificationProductsRepositoryProvider.get(), personalLoanDetailRepositoryProvider.get(), statementDetailsRepositoryProvider.get(), accountStatementRepositoryProvider.get(), goalTrackerRepositoryProvider.get(), homeLoanMaintenanceRepositoryProvider.get(), dateProvider.get(), buyNowPayLaterRepositoryProvider.get(), overdraftTileMapperProvider.get(), spendControlUseCaseProvider.get(), homeHubInLifeFlagsProvider.get(), creditCardDocumentCentralFlagProvider.get(), debitCardUpgradeDowngradeFlagProvider.get(), hideStatementEntryPointsForAdditionalCardholdersFlagProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; each call returns a new factory
   * around the given providers.
   */
  public static AccountManageModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider,
      Provider<AccountDetailFeaturesRepository> accountDetailFeaturesRepositoryProvider,
      Provider<CurrentRepaymentAccountCacheLifetime> currentRepaymentAccountCacheLifetimeProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<AccountManageSwitches> accountManageSwitchesProvider,
      Provider<AccountSettingsRepository> accountSettingsRepositoryProvider,
      Provider<TransactionNotificationAccountsRepository> transactionNotificationAccountsRepositoryProvider,
      Provider<OverdrawNotificationProductsRepository> overdrawNotificationProductsRepositoryProvider,
      Provider<PersonalLoanDetailRepository> personalLoanDetailRepositoryProvider,
      Provider<StatementDetailsRepository> statementDetailsRepositoryProvider,
      Provider<AccountStatementRepository> accountStatementRepositoryProvider,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<HomeLoanMaintenanceRepository> homeLoanMaintenanceRepositoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<OverdraftTileMapper> overdraftTileMapperProvider,
      Provider<SpendControlUseCase> spendControlUseCaseProvider,
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<CreditCardDocumentCentralFlag> creditCardDocumentCentralFlagProvider,
      Provider<DebitCardUpgradeDowngradeFlag> debitCardUpgradeDowngradeFlagProvider,
      Provider<HideStatementEntryPointsForAdditionalCardholdersFlag> hideStatementEntryPointsForAdditionalCardholdersFlagProvider) {
    // Arguments are forwarded in the same order as the constructor's parameters; a swap between
    // two positions would pair fields with the wrong providers.
    return new AccountManageModel_Factory(accountRepositoryProvider, accountConfigurationCacheLifetimeProvider, accountDetailFeaturesRepositoryProvider, currentRepaymentAccountCacheLifetimeProvider, coroutinesDispatcherProvider, accountManageSwitchesProvider, accountSettingsRepositoryProvider, transactionNotificationAccountsRepositoryProvider, overdrawNotificationProductsRepositoryProvider, personalLoanDetailRepositoryProvider, statementDetailsRepositoryProvider, accountStatementRepositoryProvider, goalTrackerRepositoryProvider, homeLoanMaintenanceRepositoryProvider, dateProvider, buyNowPayLaterRepositoryProvider, overdraftTileMapperProvider, spendControlUseCaseProvider, homeHubInLifeFlagsProvider, creditCardDocumentCentralFlagProvider, debitCardUpgradeDowngradeFlagProvider, hideStatementEntryPointsForAdditionalCardholdersFlagProvider);
  }

  /**
   * Takes the resolved dependencies directly, so the model can be built without any providers. The
   * argument positions match the provider fields one for one.
   */
  public static AccountManageModel newInstance(AccountRepository accountRepository,
      AccountConfigurationCacheLifetime accountConfigurationCacheLifetime,
      AccountDetailFeaturesRepository accountDetailFeaturesRepository,
      CurrentRepaymentAccountCacheLifetime currentRepaymentAccountCacheLifetime,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      AccountManageSwitches accountManageSwitches,
      AccountSettingsRepository accountSettingsRepository,
      TransactionNotificationAccountsRepository transactionNotificationAccountsRepository,
      OverdrawNotificationProductsRepository overdrawNotificationProductsRepository,
      PersonalLoanDetailRepository personalLoanDetailRepository,
      StatementDetailsRepository statementDetailsRepository,
      AccountStatementRepository accountStatementRepository,
      GoalTrackerRepository goalTrackerRepository,
      HomeLoanMaintenanceRepository homeLoanMaintenanceRepository, DateProvider dateProvider,
      BuyNowPayLaterRepository buyNowPayLaterRepository, OverdraftTileMapper tileMapper,
      SpendControlUseCase spendControlUseCase, HomeHubInLifeFlags homeHubInLifeFlags,
      CreditCardDocumentCentralFlag creditCardDocumentCentralFlag,
      DebitCardUpgradeDowngradeFlag debitCardUpgradeDowngradeFlag,
      HideStatementEntryPointsForAdditionalCardholdersFlag hideStatementEntryPointsForAdditionalCardholdersFlag) {
    // Forwards all 22 arguments unchanged and in the same order to the AccountManageModel
    // constructor; tileMapper is the overdraft tile mapper under a shorter name.
    return new AccountManageModel(accountRepository, accountConfigurationCacheLifetime, accountDetailFeaturesRepository, currentRepaymentAccountCacheLifetime, coroutinesDispatcherProvider, accountManageSwitches, accountSettingsRepository, transactionNotificationAccountsRepository, overdrawNotificationProductsRepository, personalLoanDetailRepository, statementDetailsRepository, accountStatementRepository, goalTrackerRepository, homeLoanMaintenanceRepository, dateProvider, buyNowPayLaterRepository, tileMapper, spendControlUseCase, homeHubInLifeFlags, creditCardDocumentCentralFlag, debitCardUpgradeDowngradeFlag, hideStatementEntryPointsForAdditionalCardholdersFlag);
  }
}
