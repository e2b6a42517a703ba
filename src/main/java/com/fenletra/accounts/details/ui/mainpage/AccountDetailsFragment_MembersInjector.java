/*
 * Fills ten fields on an `AccountDetailsFragment` from Dagger providers. Those fields are the
 * profiles model and auth tools inherited from `BaseTabNavFragment`, seven navigation and
 * presenter dependencies, and a composable fix flag. `injectMembers` pulls one value from each
 * provider and passes it to a setter. The two base-class fields go through
 * `BaseTabNavFragment_MembersInjector`, and the rest go through this class's own static setters.
 * Those setters write fields directly, so each field must be accessible from this package. The
 * static setters also let the fields be set individually without providers.
 */
package com.fenletra.accounts.details.ui.mainpage;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.accounts.details.ui.flag.AccountDetailsComposableFixFlag;
import com.fenletra.accounts.details.ui.navigation.AccountDetailsOutbound;
import com.fenletra.netbank.base.BaseTabNavFragment_MembersInjector;
import com.fenletra.netbank.navigation.AwardsHubNav;
import com.fenletra.netbank.navigation.BusinessCashFlowNav;
import com.fenletra.netbank.navigation.CashFlowNav;
import com.fenletra.netbank.navigation.GoalNav;
import com.fenletra.netbank.navigation.SpendCategoriesNav;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  // The first two providers feed fields declared on the base tab-navigation fragment, not on
  // `AccountDetailsFragment` itself.
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<AccountDetailsOutbound> accountDetailsOutboundNavProvider;

  private final Provider<SpendCategoriesNav> spendCategoriesNavProvider;

  private final Provider<CashFlowNav> cashFlowNavProvider;

  private final Provider<BusinessCashFlowNav> businessCashFlowNavProvider;

  private final Provider<GoalNav> goalNavProvider;

  private final Provider<AccountDetailsPresenter> accountDetailsPresenterProvider;

  private final Provider<AwardsHubNav> awardsHubNavProvider;

  private final Provider<AccountDetailsComposableFixFlag> composableFixFlagProvider;

  // Stores the providers without calling them, so no dependency is resolved until a fragment is
  // injected.
  public AccountDetailsFragment_MembersInjector(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<AccountDetailsOutbound> accountDetailsOutboundNavProvider,
      Provider<SpendCategoriesNav> spendCategoriesNavProvider,
      Provider<CashFlowNav> cashFlowNavProvider,
      Provider<BusinessCashFlowNav> businessCashFlowNavProvider,
      Provider<GoalNav> goalNavProvider,
      Provider<AccountDetailsPresenter> accountDetailsPresenterProvider,
      Provider<AwardsHubNav> awardsHubNavProvider,
      Provider<AccountDetailsComposableFixFlag> composableFixFlagProvider) {
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.accountDetailsOutboundNavProvider = accountDetailsOutboundNavProvider;
    this.spendCategoriesNavProvider = spendCategoriesNavProvider;
    this.cashFlowNavProvider = cashFlowNavProvider;
    this.businessCashFlowNavProvider = businessCashFlowNavProvider;
    this.goalNavProvider = goalNavProvider;
    this.accountDetailsPresenterProvider = accountDetailsPresenterProvider;
    this.awardsHubNavProvider = awardsHubNavProvider;
    this.composableFixFlagProvider = composableFixFlagProvider;
  }

  // Static factory that builds the injector from the same ten providers in the same order;
  // resolves nothing.
  public static MembersInjector<AccountDetailsFragment> create(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<AccountDetailsOutbound> accountDetailsOutboundNavProvider,
      Provider<SpendCategoriesNav> spendCategoriesNavProvider,
      Provider<CashFlowNav> cashFlowNavProvider,
      Provider<BusinessCashFlowNav> businessCashFlowNavProvider,
      Provider<GoalNav> goalNavProvider,
      Provider<AccountDetailsPresenter> accountDetailsPresenterProvider,
      Provider<AwardsHubNav> awardsHubNavProvider,
      Provider<AccountDetailsComposableFixFlag> composableFixFlagProvider) {
    return new AccountDetailsFragment_MembersInjector(appProfilesModelProvider, authToolsProvider, accountDetailsOutboundNavProvider, spendCategoriesNavProvider, cashFlowNavProvider, businessCashFlowNavProvider, goalNavProvider, accountDetailsPresenterProvider, awardsHubNavProvider, composableFixFlagProvider);
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    // Base-class fields are assigned before this class's own, so both are set before
    // `injectMembers` returns.
    BaseTabNavFragment_MembersInjector.injectAppProfilesModel(instance, appProfilesModelProvider.get());
    BaseTabNavFragment_MembersInjector.injectAuthTools(instance, authToolsProvider.get());
    // Each remaining line calls its provider once per fragment and writes one field; if a provider
    // throws, the fields after it stay unset.
    injectAccountDetailsOutboundNav(instance, accountDetailsOutboundNavProvider.get());
    injectSpendCategoriesNav(instance, spendCategoriesNavProvider.get());
    injectCashFlowNav(instance, cashFlowNavProvider.get());
    injectBusinessCashFlowNav(instance, businessCashFlowNavProvider.get());
    injectGoalNav(instance, goalNavProvider.get());
    injectAccountDetailsPresenter(instance, accountDetailsPresenterProvider.get());
    injectAwardsHubNav(instance, awardsHubNavProvider.get());
    // Last assignment; after it, all ten fields hold whatever their providers returned.
    injectComposableFixFlag(instance, composableFixFlagProvider.get());
  }

  public static void injectAccountDetailsOutboundNav(AccountDetailsFragment instance,
      AccountDetailsOutbound accountDetailsOutboundNav) {
    // Overwrites the field on every call, so calling a setter again replaces the earlier value.
    instance.accountDetailsOutboundNav = accountDetailsOutboundNav;
  }

  public static void injectAccountDetailsPresenter(AccountDetailsFragment instance,
      AccountDetailsPresenter accountDetailsPresenter) {
    // Assigns the presenter the fragment uses, in the same way as the navigation setters.
    instance.accountDetailsPresenter = accountDetailsPresenter;
  }

  public static void injectAwardsHubNav(AccountDetailsFragment instance, AwardsHubNav awardsHubNav) {
    // Direct field write, like the other setters in this class.
    instance.awardsHubNav = awardsHubNav;
  }

  public static void injectBusinessCashFlowNav(AccountDetailsFragment instance,
      BusinessCashFlowNav businessCashFlowNav) {
    // Direct field write, kept separate from the personal cash-flow navigation field.
    instance.businessCashFlowNav = businessCashFlowNav;
  }

  public static void injectCashFlowNav(AccountDetailsFragment instance, CashFlowNav cashFlowNav) {
    // Direct field write for the cash-flow navigation dependency.
    instance.cashFlowNav = cashFlowNav;
  }

  public static void injectComposableFixFlag(AccountDetailsFragment instance,
      AccountDetailsComposableFixFlag composableFixFlag) {
    // Sets the flag object as a plain field, like the navigation dependencies.
    instance.composableFixFlag = composableFixFlag;
  }

  public static void injectGoalNav(AccountDetailsFragment instance, GoalNav goalNav) {
    // Direct field write for the goal navigation dependency.
    instance.goalNav = goalNav;
  }

  public static void injectSpendCategoriesNav(AccountDetailsFragment instance,
      SpendCategoriesNav spendCategoriesNav) {
    // Direct field write for the spend-categories navigation dependency.
    instance.spendCategoriesNav = spendCategoriesNav;
  }
}
