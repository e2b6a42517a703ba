/*
 * Assembles an AccountsSettingPresenter from seven dependencies: the accounts model, the
 * customisation manager, two preference stores, the customisation analytics, the app profiles
 * model and coroutine support. Each dependency arrives as its own Provider and stays unresolved in
 * a final field until get() is called. get() pulls one value from every provider and passes them,
 * in a fixed order, to newInstance, which calls the presenter's constructor. create mirrors the
 * constructor as a static entry point and adds no behaviour of its own.
 */
package com.fenletra.netbank.ui.accounts.customisation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.business.usecase.AccountCustomisationManager;
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsPreferences;
import com.fenletra.accounts.dashboard.ui.viewmodel.CorporateCardAccountsPreferences;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class AccountsSettingPresenter_Factory implements Factory<AccountsSettingPresenter> {
  /**
   * The seven provider fields follow the presenter's constructor parameter order, which keeps the
   * positional calls in get() and newInstance easy to check against each other.
   */
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<AccountCustomisationManager> accountCustomisationManagerProvider;

  private final Provider<AccountsPreferences> accountsPreferencesProvider;

  private final Provider<CorporateCardAccountsPreferences> corporateCardAccountsPreferencesProvider;

  private final Provider<AccountsCustomisationAnalytics> accountsCustomisationAnalyticsProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public AccountsSettingPresenter_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<AccountCustomisationManager> accountCustomisationManagerProvider,
      Provider<AccountsPreferences> accountsPreferencesProvider,
      Provider<CorporateCardAccountsPreferences> corporateCardAccountsPreferencesProvider,
      Provider<AccountsCustomisationAnalytics> accountsCustomisationAnalyticsProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    // Providers are only stored here; none is resolved, so building the factory has no side
    // effects on the dependencies.
    this.accountsModelProvider = accountsModelProvider;
    this.accountCustomisationManagerProvider = accountCustomisationManagerProvider;
    this.accountsPreferencesProvider = accountsPreferencesProvider;
    this.corporateCardAccountsPreferencesProvider = corporateCardAccountsPreferencesProvider;
    this.accountsCustomisationAnalyticsProvider = accountsCustomisationAnalyticsProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public AccountsSettingPresenter get() {
    // Every call resolves all seven providers, left to right as Java evaluates arguments; if any
    // provider throws, the exception propagates and no presenter is built, and providers earlier
    // in the list have already been asked.
    return newInstance(accountsModelProvider.get(), accountCustomisationManagerProvider.get(), accountsPreferencesProvider.get(), corporateCardAccountsPreferencesProvider.get(), accountsCustomisationAnalyticsProvider.get(), appProfilesModelProvider.get(), coroutineSupportProvider.get());
  }

  public static AccountsSettingPresenter_Factory create(
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountCustomisationManager> accountCustomisationManagerProvider,
      Provider<AccountsPreferences> accountsPreferencesProvider,
      Provider<CorporateCardAccountsPreferences> corporateCardAccountsPreferencesProvider,
      Provider<AccountsCustomisationAnalytics> accountsCustomisationAnalyticsProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    // Takes the same seven providers in the same order as the constructor, so swapping two of the
    // same type would compile but wire them wrongly.
    return new AccountsSettingPresenter_Factory(accountsModelProvider, accountCustomisationManagerProvider, accountsPreferencesProvider, corporateCardAccountsPreferencesProvider, accountsCustomisationAnalyticsProvider, appProfilesModelProvider, coroutineSupportProvider);
  }

  /**
   * Both the injection path through get() and direct callers end here; the seven arguments go
   * straight to the presenter constructor with no null checks or copying in this method.
   */
  public static AccountsSettingPresenter newInstance(AccountsModel accountsModel,
      AccountCustomisationManager accountCustomisationManager,
      AccountsPreferences accountsPreferences,
      CorporateCardAccountsPreferences corporateCardAccountsPreferences,
      AccountsCustomisationAnalytics accountsCustomisationAnalytics,
      AppProfilesModel appProfilesModel, CoroutineSupport coroutineSupport) {
    // Argument order here must match the presenter's constructor exactly, since
    // AccountsPreferences and CorporateCardAccountsPreferences are distinct types but a reordering
    // of like-typed parameters would not be caught.
    return new AccountsSettingPresenter(accountsModel, accountCustomisationManager, accountsPreferences, corporateCardAccountsPreferences, accountsCustomisationAnalytics, appProfilesModel, coroutineSupport);
  }
}
