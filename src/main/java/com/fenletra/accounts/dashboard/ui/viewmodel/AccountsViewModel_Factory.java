/*
 * Assembles AccountsViewModel for Dagger from nineteen dependencies. The constructor and create
 * only store one provider per dependency. Each get() asks every provider in turn and forwards the
 * results to newInstance, which calls the view model constructor with the same nineteen values in
 * the same order. Several inputs, such as AccountsRedesignAnalytics, AccountsPreferences,
 * CorporateCardAccountsPreferences, AccountsFilter and AccountsListItemMapper, have factories of
 * their own, so one view model build can cascade through them.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.business.usecase.AccountNotificationsManager;
import com.fenletra.accounts.dashboard.business.usecase.AccountsListCardVisualUseCase;
import com.fenletra.accounts.dashboard.business.usecase.AccountsModelImpl;
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag;
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag;
import com.fenletra.accounts.dashboard.ui.analytics.AccountsRedesignAnalytics;
import com.fenletra.accounts.dashboard.ui.switches.AccountsFeatureSwitchContainer;
import com.fenletra.billsense.business.BillEntryPointModel;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.session.SessionCountProvider;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags;

public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<BillEntryPointModel> billEntryPointModelProvider;

  private final Provider<UIOnboardingManager> onboardingManagerContractProvider;

  /**
   * Yields the analytics wrapper that AccountsRedesignAnalytics_Factory assembles from a single
   * Analytics, when that factory backs this binding.
   */
  private final Provider<AccountsRedesignAnalytics> accountsAnalyticsProvider;

  private final Provider<AccountsPreferences> accountsPreferencesProvider;

  /**
   * Kept separate from accountsPreferencesProvider: CorporateCardAccountsPreferences takes only a
   * SecurePreference, while AccountsPreferences also takes a DataStorage.
   */
  private final Provider<CorporateCardAccountsPreferences> corporateCardAccountsPreferencesProvider;

  /**
   * Typed to the concrete AccountsModelImpl, so the view model receives that class rather than an
   * interface.
   */
  private final Provider<AccountsModelImpl> accountsModelProvider;

  /**
   * AccountsFilter is built from two feature switches and an AppProfilesModel, so each get() here
   * can trigger those providers too.
   */
  private final Provider<AccountsFilter> accountsFilterProvider;

  /**
   * AccountsFilter_Factory asks for the same AppProfilesModel type, so the view model may see the
   * profiles model both directly and through the filter.
   */
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<ExternalPartyAccountsModel> externalPartyAccountsModelProvider;

  /**
   * The mapper also receives an AccountsListAlwaysOnFlag through its own factory, alongside the
   * one this factory passes directly.
   */
  private final Provider<AccountsListItemMapper> mapperProvider;

  /**
   * The switch container is a separate binding from the EssentialSuperSwitch and
   * PersonalLoanSwitch that AccountsFilter receives.
   */
  private final Provider<AccountsFeatureSwitchContainer> switchContainerProvider;

  private final Provider<AccountsListCardVisualUseCase> cardVisualUseCaseProvider;

  /**
   * Two notification managers are injected, this account-specific one and MyNotificationsManager
   * below, and both are fetched on every build.
   */
  private final Provider<AccountNotificationsManager> accountNotificationsManagerProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  /**
   * Holds a Provider<SessionCountProvider>. Calling get() on it yields the SessionCountProvider
   * object itself, which newInstance takes under the same name.
   */
  private final Provider<SessionCountProvider> sessionCountProvider;

  private final Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider;

  /**
   * The always-on flag and its retries flag come from two separate bindings and are fetched
   * independently on each build.
   */
  private final Provider<AccountsListAlwaysOnFlag> accountsListAlwaysOnFlagProvider;

  private final Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider;

  /**
   * Each parameter has a distinct type, so passing two providers in the wrong order fails to
   * compile instead of miswiring the view model.
   */
  public AccountsViewModel_Factory(Provider<UiAuthTools> authToolsProvider,
      Provider<BillEntryPointModel> billEntryPointModelProvider,
      Provider<UIOnboardingManager> onboardingManagerContractProvider,
      Provider<AccountsRedesignAnalytics> accountsAnalyticsProvider,
      Provider<AccountsPreferences> accountsPreferencesProvider,
      Provider<CorporateCardAccountsPreferences> corporateCardAccountsPreferencesProvider,
      Provider<AccountsModelImpl> accountsModelProvider,
      Provider<AccountsFilter> accountsFilterProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<ExternalPartyAccountsModel> externalPartyAccountsModelProvider,
      Provider<AccountsListItemMapper> mapperProvider,
      Provider<AccountsFeatureSwitchContainer> switchContainerProvider,
      Provider<AccountsListCardVisualUseCase> cardVisualUseCaseProvider,
      Provider<AccountNotificationsManager> accountNotificationsManagerProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<SessionCountProvider> sessionCountProvider,
      Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider,
      Provider<AccountsListAlwaysOnFlag> accountsListAlwaysOnFlagProvider,
      Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider) {
    this.authToolsProvider = authToolsProvider;
    this.billEntryPointModelProvider = billEntryPointModelProvider;
    this.onboardingManagerContractProvider = onboardingManagerContractProvider;
    this.accountsAnalyticsProvider = accountsAnalyticsProvider;
    this.accountsPreferencesProvider = accountsPreferencesProvider;
    this.corporateCardAccountsPreferencesProvider = corporateCardAccountsPreferencesProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.accountsFilterProvider = accountsFilterProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.externalPartyAccountsModelProvider = externalPartyAccountsModelProvider;
    this.mapperProvider = mapperProvider;
    this.switchContainerProvider = switchContainerProvider;
    this.cardVisualUseCaseProvider = cardVisualUseCaseProvider;
    this.accountNotificationsManagerProvider = accountNotificationsManagerProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.sessionCountProvider = sessionCountProvider;
    this.profileSwitchingFlagsProvider = profileSwitchingFlagsProvider;
    this.accountsListAlwaysOnFlagProvider = accountsListAlwaysOnFlagProvider;
    this.accountsListAlwaysOnRetriesFlagProvider = accountsListAlwaysOnRetriesFlagProvider;
  }

  @Override
  public AccountsViewModel get() {
    // Providers are called in argument order, left to right. If any one throws, the providers
    // after it are never asked and no view model is created. Each call yields a new
    // AccountsViewModel, while each dependency is new or shared according to its provider's scope.
    return newInstance(authToolsProvider.get(), billEntryPointModelProvider.get(), onboardingManagerContractProvider.get(), accountsAnalyticsProvider.get(), accountsPreferencesProvider.get(), corporateCardAccountsPreferencesProvider.get(), accountsModelProvider.get(), accountsFilterProvider.get(), appProfilesModelProvider.get(), externalPartyAccountsModelProvider.get(), mapperProvider.get(), switchContainerProvider.get(), cardVisualUseCaseProvider.get(), accountNotificationsManagerProvider.get(), myNotificationsManagerProvider.get(), sessionCountProvider.get(), profileSwitchingFlagsProvider.get(), accountsListAlwaysOnFlagProvider.get(), accountsListAlwaysOnRetriesFlagProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a factory holding the given providers
   * without calling any of them.
   */
  public static AccountsViewModel_Factory create(Provider<UiAuthTools> authToolsProvider,
      Provider<BillEntryPointModel> billEntryPointModelProvider,
      Provider<UIOnboardingManager> onboardingManagerContractProvider,
      Provider<AccountsRedesignAnalytics> accountsAnalyticsProvider,
      Provider<AccountsPreferences> accountsPreferencesProvider,
      Provider<CorporateCardAccountsPreferences> corporateCardAccountsPreferencesProvider,
      Provider<AccountsModelImpl> accountsModelProvider,
      Provider<AccountsFilter> accountsFilterProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<ExternalPartyAccountsModel> externalPartyAccountsModelProvider,
      Provider<AccountsListItemMapper> mapperProvider,
      Provider<AccountsFeatureSwitchContainer> switchContainerProvider,
      Provider<AccountsListCardVisualUseCase> cardVisualUseCaseProvider,
      Provider<AccountNotificationsManager> accountNotificationsManagerProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<SessionCountProvider> sessionCountProvider,
      Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider,
      Provider<AccountsListAlwaysOnFlag> accountsListAlwaysOnFlagProvider,
      Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider) {
    // Only stores the providers; no dependency is fetched until get() runs.
    return new AccountsViewModel_Factory(authToolsProvider, billEntryPointModelProvider, onboardingManagerContractProvider, accountsAnalyticsProvider, accountsPreferencesProvider, corporateCardAccountsPreferencesProvider, accountsModelProvider, accountsFilterProvider, appProfilesModelProvider, externalPartyAccountsModelProvider, mapperProvider, switchContainerProvider, cardVisualUseCaseProvider, accountNotificationsManagerProvider, myNotificationsManagerProvider, sessionCountProvider, profileSwitchingFlagsProvider, accountsListAlwaysOnFlagProvider, accountsListAlwaysOnRetriesFlagProvider);
  }

  /**
   * Builds a view model from ready instances and bypasses the providers entirely. get() also goes
   * through here, so both paths construct AccountsViewModel the same way.
   */
  public static AccountsViewModel newInstance(UiAuthTools authTools,
      BillEntryPointModel billEntryPointModel, UIOnboardingManager onboardingManagerContract,
      AccountsRedesignAnalytics accountsAnalytics, AccountsPreferences accountsPreferences,
      CorporateCardAccountsPreferences corporateCardAccountsPreferences,
      AccountsModelImpl accountsModel, AccountsFilter accountsFilter,
      AppProfilesModel appProfilesModel, ExternalPartyAccountsModel externalPartyAccountsModel,
      AccountsListItemMapper mapper, AccountsFeatureSwitchContainer switchContainer,
      AccountsListCardVisualUseCase cardVisualUseCase,
      AccountNotificationsManager accountNotificationsManager,
      MyNotificationsManager myNotificationsManager, SessionCountProvider sessionCountProvider,
      ProfileSwitchingFlags profileSwitchingFlags,
      AccountsListAlwaysOnFlag accountsListAlwaysOnFlag,
      AccountsListAlwaysOnRetriesFlag accountsListAlwaysOnRetriesFlag) {
    // Arguments go to the constructor in the same order as the parameters; because the types are
    // distinct, a swap is a compile error.
    return new AccountsViewModel(authTools, billEntryPointModel, onboardingManagerContract, accountsAnalytics, accountsPreferences, corporateCardAccountsPreferences, accountsModel, accountsFilter, appProfilesModel, externalPartyAccountsModel, mapper, switchContainer, cardVisualUseCase, accountNotificationsManager, myNotificationsManager, sessionCountProvider, profileSwitchingFlags, accountsListAlwaysOnFlag, accountsListAlwaysOnRetriesFlag);
  }
}
