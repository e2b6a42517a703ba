/*
 * Builds AccountDetailsPresenter instances from thirty-one dependencies. The factory keeps one
 * Provider per dependency in final fields, set by the constructor or by the static create method.
 * Each get() call asks every provider for a value, in the presenter's argument order, and hands
 * the results to newInstance, which calls the presenter constructor. newInstance can also be
 * called directly with objects the caller already holds, skipping the providers. No other state is
 * kept, so once constructed the methods can be called in any order.
 */
package com.fenletra.accounts.details.ui.mainpage;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag;
import com.fenletra.accounts.details.business.AccountDetailsModel;
import com.fenletra.accounts.details.business.api.AccountDetailsSharedUseCase;
import com.fenletra.accounts.details.business.api.AccountDetailsSwitches;
import com.fenletra.accounts.details.business.api.StatementSummary;
import com.fenletra.accounts.details.business.api.TransactionsModel;
import com.fenletra.accounts.details.data.api.repository.ArrearsRepository;
import com.fenletra.accounts.details.ui.analytics.AccountDetailsAnalytics;
import com.fenletra.accounts.details.ui.analytics.FeedbackFlag;
import com.fenletra.accounts.details.ui.api.switches.UiSharedAccountDetailsSwitchDependencies;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.targetedcontent.UiTargetedContentModel;
import com.fenletra.businessoverdraft.business.api.usecase.BusinessOverdraftModel;
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase;
import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags;
import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.netbank.dialogs.paycreditcard.PayCreditCardDialogManager;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.personalloan.repaymenttracker.business.api.LoanRepaymentTrackerModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.repository.accountdetails.HomeLoanInsightsContentRepository;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SessionCache;
import com.fenletra.storage.UserSessionCache;
import com.fenletra.surepay.business.api.usecase.SurePayUseCase;
import com.fenletra.transactions.business.api.usecase.ConsumeTransactionChangeUseCase;
import com.fenletra.transactions.business.api.usecase.GetAllTransactionChangeUseCase;

/**
 * Implements Factory, whose get() produces a presenter; every field is final, so an instance never
 * changes after construction.
 */
public final class AccountDetailsPresenter_Factory implements Factory<AccountDetailsPresenter> {
  /**
   * Static equivalent of the public constructor: it passes the thirty-one providers on unchanged
   * and in the same order, so each argument's position, not its name, decides which field it
   * fills. Nothing is called on the providers here; they are first used when get() runs.
   */
  public static AccountDetailsPresenter_Factory create(
      Provider<AccountDetailsModel> accountDetailsModelProvider,
      Provider<AccountDetailsSharedUseCase> accountDetailsSharedUseCaseProvider,
      Provider<TransactionsModel> transactionsModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
      Provider<PayCreditCardDialogManager> payCreditCardDialogManagerProvider,
      Provider<StatementSummaryModel> statementSummaryModelProvider,
      Provider<ArrearsRepository> arrearsRepositoryProvider,
      Provider<HomeLoanInsightsContentRepository> homeLoanInsightsContentRepositoryProvider,
      Provider<LoanRepaymentTrackerModel> loanRepaymentTrackerModelProvider,
      Provider<AccountDetailsSwitches> accountDetailsSwitchesProvider,
      Provider<SurePayUseCase> surePayUseCaseProvider, Provider<FeedbackFlag> feedbackFlagProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<UserSessionCache> userSessionCacheProvider,
      Provider<StatementSummary> statementSummaryProvider,
      Provider<DataStorage> appPreferenceProvider,
      Provider<AccountDetailsAnalytics> accountDetailsAnalyticsProvider,
      Provider<UiTargetedContentModel> targetedContentModelProvider,
      Provider<DateProvider> dateProvider, Provider<CardModel> cardModelProvider,
      Provider<UiSharedAccountDetailsSwitchDependencies> uiSharedAccountDetailsSwitchDependenciesProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<UiAuthTools> uiAuthToolsProvider, Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessOverdraftModel> businessOverdraftModelProvider,
      Provider<GetAllTransactionChangeUseCase> getAllTransactionChangeUseCaseProvider,
      Provider<ConsumeTransactionChangeUseCase> consumeTransactionChangeUseCaseProvider,
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider) {
    // Returns a new factory on every call; two factories built from the same providers behave
    // alike, because all their behavior is delegated to those providers.
    return new AccountDetailsPresenter_Factory(accountDetailsModelProvider,
        accountDetailsSharedUseCaseProvider, transactionsModelProvider, accountsModelProvider,
        legacyCardVisualUseCaseProvider, payCreditCardDialogManagerProvider,
        statementSummaryModelProvider, arrearsRepositoryProvider,
        homeLoanInsightsContentRepositoryProvider, loanRepaymentTrackerModelProvider,
        accountDetailsSwitchesProvider, surePayUseCaseProvider, feedbackFlagProvider,
        onboardingManagerProvider, sessionCacheProvider, userSessionCacheProvider,
        statementSummaryProvider, appPreferenceProvider, accountDetailsAnalyticsProvider,
        targetedContentModelProvider, dateProvider, cardModelProvider,
        uiSharedAccountDetailsSwitchDependenciesProvider, coroutineSupportProvider,
        uiAuthToolsProvider, appProfilesModelProvider, businessOverdraftModelProvider,
        getAllTransactionChangeUseCaseProvider, consumeTransactionChangeUseCaseProvider,
        homeHubInLifeFlagsProvider, accountsListAlwaysOnRetriesFlagProvider);
  }

  /**
   * Builds a presenter straight from resolved objects, with no providers involved; get() finishes
   * its work this way, and a caller that already holds every dependency can use it directly. It
   * adds no checks or defaults of its own: every value, null included, reaches the presenter
   * constructor exactly as given and in the same position.
   */
  public static AccountDetailsPresenter newInstance(AccountDetailsModel accountDetailsModel,
      AccountDetailsSharedUseCase accountDetailsSharedUseCase,
      TransactionsModel transactionsModel, AccountsModel accountsModel,
      LegacyCardVisualUseCase legacyCardVisualUseCase,
      PayCreditCardDialogManager payCreditCardDialogManager,
      StatementSummaryModel statementSummaryModel, ArrearsRepository arrearsRepository,
      HomeLoanInsightsContentRepository homeLoanInsightsContentRepository,
      LoanRepaymentTrackerModel loanRepaymentTrackerModel,
      AccountDetailsSwitches accountDetailsSwitches, SurePayUseCase surePayUseCase,
      FeedbackFlag feedbackFlag, UIOnboardingManager onboardingManager,
      SessionCache sessionCache, UserSessionCache userSessionCache,
      StatementSummary statementSummary, DataStorage appPreference,
      AccountDetailsAnalytics accountDetailsAnalytics, UiTargetedContentModel targetedContentModel,
      DateProvider dateProvider, CardModel cardModel,
      UiSharedAccountDetailsSwitchDependencies uiSharedAccountDetailsSwitchDependencies,
      CoroutineSupport coroutineSupport, UiAuthTools uiAuthTools,
      AppProfilesModel appProfilesModel, BusinessOverdraftModel businessOverdraftModel,
      GetAllTransactionChangeUseCase getAllTransactionChangeUseCase,
      ConsumeTransactionChangeUseCase consumeTransactionChangeUseCase,
      HomeHubInLifeFlags homeHubInLifeFlags,
      AccountsListAlwaysOnRetriesFlag accountsListAlwaysOnRetriesFlag) {
    // Each call allocates a new AccountDetailsPresenter and nothing is cached here, so two calls
    // with identical arguments still return two distinct presenters.
    return new AccountDetailsPresenter(accountDetailsModel, accountDetailsSharedUseCase,
        transactionsModel, accountsModel, legacyCardVisualUseCase, payCreditCardDialogManager,
        statementSummaryModel, arrearsRepository, homeLoanInsightsContentRepository,
        loanRepaymentTrackerModel, accountDetailsSwitches, surePayUseCase, feedbackFlag,
        onboardingManager, sessionCache, userSessionCache, statementSummary, appPreference,
        accountDetailsAnalytics, targetedContentModel, dateProvider, cardModel,
        uiSharedAccountDetailsSwitchDependencies, coroutineSupport, uiAuthTools, appProfilesModel,
        businessOverdraftModel, getAllTransactionChangeUseCase,
        consumeTransactionChangeUseCase, homeHubInLifeFlags, accountsListAlwaysOnRetriesFlag);
  }

  /**
   * Providers are stored rather than their values, so nothing is resolved when the factory is
   * built. Each provider is queried again on every get(), and whether it hands back a new or a
   * shared object is decided by that provider, not by this class.
   */
  private final Provider<AccountDetailsModel> accountDetailsModelProvider;

  private final Provider<AccountDetailsSharedUseCase> accountDetailsSharedUseCaseProvider;

  /**
   * Supplies TransactionsModel; the two transaction-change use cases arrive separately, through
   * getAllTransactionChangeUseCaseProvider and consumeTransactionChangeUseCaseProvider.
   */
  private final Provider<TransactionsModel> transactionsModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider;

  private final Provider<PayCreditCardDialogManager> payCreditCardDialogManagerProvider;

  private final Provider<StatementSummaryModel> statementSummaryModelProvider;

  private final Provider<ArrearsRepository> arrearsRepositoryProvider;

  private final Provider<HomeLoanInsightsContentRepository> homeLoanInsightsContentRepositoryProvider;

  private final Provider<LoanRepaymentTrackerModel> loanRepaymentTrackerModelProvider;

  private final Provider<AccountDetailsSwitches> accountDetailsSwitchesProvider;

  private final Provider<SurePayUseCase> surePayUseCaseProvider;

  private final Provider<FeedbackFlag> feedbackFlagProvider;

  private final Provider<UIOnboardingManager> onboardingManagerProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<UserSessionCache> userSessionCacheProvider;

  /**
   * Supplies StatementSummary, a different type from the StatementSummaryModel given by
   * statementSummaryModelProvider; both reach the presenter, as its seventeenth and seventh
   * arguments.
   */
  private final Provider<StatementSummary> statementSummaryProvider;

  /**
   * Despite its name, this supplies the DataStorage instance, which the presenter receives as its
   * eighteenth argument, appPreference.
   */
  private final Provider<DataStorage> appPreferenceProvider;

  private final Provider<AccountDetailsAnalytics> accountDetailsAnalyticsProvider;

  private final Provider<UiTargetedContentModel> targetedContentModelProvider;

  /**
   * Lacks the usual Provider suffix: the field is a Provider of DateProvider, so
   * dateProvider.get() in get() yields the DateProvider object itself, the twenty-first argument.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<UiSharedAccountDetailsSwitchDependencies> uiSharedAccountDetailsSwitchDependenciesProvider;

  /**
   * Supplies CoroutineSupport, the twenty-fourth argument, between the switch dependencies and
   * UiAuthTools.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessOverdraftModel> businessOverdraftModelProvider;

  private final Provider<GetAllTransactionChangeUseCase> getAllTransactionChangeUseCaseProvider;

  private final Provider<ConsumeTransactionChangeUseCase> consumeTransactionChangeUseCaseProvider;

  private final Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider;

  /**
   * Last of the thirty-one providers; its value is the final argument of both newInstance and the
   * presenter constructor.
   */
  private final Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider is noticed
   * only when get() dereferences it and throws NullPointerException; in that case no presenter is
   * created.
   */
  public AccountDetailsPresenter_Factory(Provider<AccountDetailsModel> accountDetailsModelProvider,
      Provider<AccountDetailsSharedUseCase> accountDetailsSharedUseCaseProvider,
      Provider<TransactionsModel> transactionsModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
      Provider<PayCreditCardDialogManager> payCreditCardDialogManagerProvider,
      Provider<StatementSummaryModel> statementSummaryModelProvider,
      Provider<ArrearsRepository> arrearsRepositoryProvider,
      Provider<HomeLoanInsightsContentRepository> homeLoanInsightsContentRepositoryProvider,
      Provider<LoanRepaymentTrackerModel> loanRepaymentTrackerModelProvider,
      Provider<AccountDetailsSwitches> accountDetailsSwitchesProvider, Provider<SurePayUseCase> surePayUseCaseProvider,
      Provider<FeedbackFlag> feedbackFlagProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<UserSessionCache> userSessionCacheProvider,
      Provider<StatementSummary> statementSummaryProvider,
      Provider<DataStorage> appPreferenceProvider,
      Provider<AccountDetailsAnalytics> accountDetailsAnalyticsProvider,
      Provider<UiTargetedContentModel> targetedContentModelProvider,
      Provider<DateProvider> dateProvider, Provider<CardModel> cardModelProvider,
      Provider<UiSharedAccountDetailsSwitchDependencies> uiSharedAccountDetailsSwitchDependenciesProvider,
      Provider<CoroutineSupport> coroutineSupportProvider, Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessOverdraftModel> businessOverdraftModelProvider,
      Provider<GetAllTransactionChangeUseCase> getAllTransactionChangeUseCaseProvider,
      Provider<ConsumeTransactionChangeUseCase> consumeTransactionChangeUseCaseProvider,
      Provider<HomeHubInLifeFlags> homeHubInLifeFlagsProvider,
      Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider) {
    // Plain one-to-one assignments into final fields. The Java memory model makes final-field
    // values visible to other threads once the constructor has finished.
    this.accountDetailsModelProvider = accountDetailsModelProvider;
    this.accountDetailsSharedUseCaseProvider = accountDetailsSharedUseCaseProvider;
    this.transactionsModelProvider = transactionsModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.legacyCardVisualUseCaseProvider = legacyCardVisualUseCaseProvider;
    this.payCreditCardDialogManagerProvider = payCreditCardDialogManagerProvider;
    this.statementSummaryModelProvider = statementSummaryModelProvider;
    this.arrearsRepositoryProvider = arrearsRepositoryProvider;
    this.homeLoanInsightsContentRepositoryProvider = homeLoanInsightsContentRepositoryProvider;
    this.loanRepaymentTrackerModelProvider = loanRepaymentTrackerModelProvider;
    this.accountDetailsSwitchesProvider = accountDetailsSwitchesProvider;
    this.surePayUseCaseProvider = surePayUseCaseProvider;
    this.feedbackFlagProvider = feedbackFlagProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
    this.statementSummaryProvider = statementSummaryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.accountDetailsAnalyticsProvider = accountDetailsAnalyticsProvider;
    this.targetedContentModelProvider = targetedContentModelProvider;
    // The field and the parameter share the name dateProvider, so the this prefix is what selects
    // the field.
    this.dateProvider = dateProvider;
    this.cardModelProvider = cardModelProvider;
    this.uiSharedAccountDetailsSwitchDependenciesProvider = uiSharedAccountDetailsSwitchDependenciesProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.businessOverdraftModelProvider = businessOverdraftModelProvider;
    this.getAllTransactionChangeUseCaseProvider = getAllTransactionChangeUseCaseProvider;
    this.consumeTransactionChangeUseCaseProvider = consumeTransactionChangeUseCaseProvider;
    this.homeHubInLifeFlagsProvider = homeHubInLifeFlagsProvider;
    this.accountsListAlwaysOnRetriesFlagProvider = accountsListAlwaysOnRetriesFlagProvider;
  }

  /**
   * Resolves a new set of dependency values and builds a new presenter on each call.
   */
  @Override
  public AccountDetailsPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // from accountDetailsModelProvider to accountsListAlwaysOnRetriesFlagProvider. If any get()
    // throws, the remaining providers are not queried and newInstance is never reached. For
    // example, if the eighth, arrearsRepositoryProvider, fails, the seven earlier values have
    // already been obtained and are simply dropped.
    return newInstance(accountDetailsModelProvider.get(), accountDetailsSharedUseCaseProvider.get(), transactionsModelProvider.get(), accountsModelProvider.get(), legacyCardVisualUseCaseProvider.get(), payCreditCardDialogManagerProvider.get(), statementSummaryModelProvider.get(), arrearsRepositoryProvider.get(), homeLoanInsightsContentRepositoryProvider.get(), loanRepaymentTrackerModelProvider.get(), accountDetailsSwitchesProvider.get(), surePayUseCaseProvider.get(), feedbackFlagProvider.get(), onboardingManagerProvider.get(), sessionCacheProvider.get(), userSessionCacheProvider.get(), statementSummaryProvider.get(), appPreferenceProvider.get(), accountDetailsAnalyticsProvider.get(), targetedContentModelProvider.get(), dateProvider.get(), cardModelProvider.get(), uiSharedAccountDetailsSwitchDependenciesProvider.get(), coroutineSupportProvider.get(), uiAuthToolsProvider.get(), appProfilesModelProvider.get(), businessOverdraftModelProvider.get(), getAllTransactionChangeUseCaseProvider.get(), consumeTransactionChangeUseCaseProvider.get(), homeHubInLifeFlagsProvider.get(), accountsListAlwaysOnRetriesFlagProvider.get());
  }
}
