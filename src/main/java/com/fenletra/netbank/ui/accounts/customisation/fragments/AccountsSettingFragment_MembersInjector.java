/*
 * Fills the two injected fields of AccountsSettingFragment: its settings presenter and a business
 * and corporate cards UI helper. injectMembers resolves one value from each held provider and
 * hands it to the matching static setter, which assigns the fragment field directly. The setters
 * can also be used on their own, for example to place a chosen presenter into a fragment without
 * going through the providers.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import com.fenletra.businessandcorporatecards.ui.api.view.helpers.BusinessCorporateCardsUiHelper;
import com.fenletra.netbank.ui.accounts.customisation.AccountsSettingPresenter;

public final class AccountsSettingFragment_MembersInjector implements MembersInjector<AccountsSettingFragment> {
  /**
   * Resolved on every injectMembers call; sharing a presenter between fragments depends on this
   * provider's scope, not on this class.
   */
  private final Provider<AccountsSettingPresenter> accountsSettingPresenterProvider;

  private final Provider<BusinessCorporateCardsUiHelper> businessCorporateCardsUiHelperProvider;

  public AccountsSettingFragment_MembersInjector(
      Provider<AccountsSettingPresenter> accountsSettingPresenterProvider,
      Provider<BusinessCorporateCardsUiHelper> businessCorporateCardsUiHelperProvider) {
    this.accountsSettingPresenterProvider = accountsSettingPresenterProvider;
    this.businessCorporateCardsUiHelperProvider = businessCorporateCardsUiHelperProvider;
  }

  public static MembersInjector<AccountsSettingFragment> create(
      Provider<AccountsSettingPresenter> accountsSettingPresenterProvider,
      Provider<BusinessCorporateCardsUiHelper> businessCorporateCardsUiHelperProvider) {
    return new AccountsSettingFragment_MembersInjector(accountsSettingPresenterProvider, businessCorporateCardsUiHelperProvider);
  }

  @Override
  public void injectMembers(AccountsSettingFragment instance) {
    // The presenter is assigned before the cards helper, and each provider is asked once per call;
    // if the presenter provider throws, neither field is set.
    injectAccountsSettingPresenter(instance, accountsSettingPresenterProvider.get());
    injectBusinessCorporateCardsUiHelper(instance, businessCorporateCardsUiHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.accounts.customisation.fragments.AccountsSettingFragment.accountsSettingPresenter")
  public static void injectAccountsSettingPresenter(AccountsSettingFragment instance,
      AccountsSettingPresenter accountsSettingPresenter) {
    // A direct field write, so the field cannot be private and must be reachable from this
    // package; the fragment gets no callback when it changes.
    instance.accountsSettingPresenter = accountsSettingPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.accounts.customisation.fragments.AccountsSettingFragment.businessCorporateCardsUiHelper")
  public static void injectBusinessCorporateCardsUiHelper(AccountsSettingFragment instance,
      BusinessCorporateCardsUiHelper businessCorporateCardsUiHelper) {
    // Set after the presenter, so if this provider throws, the fragment is left with a presenter
    // but no cards helper.
    instance.businessCorporateCardsUiHelper = businessCorporateCardsUiHelper;
  }
}
