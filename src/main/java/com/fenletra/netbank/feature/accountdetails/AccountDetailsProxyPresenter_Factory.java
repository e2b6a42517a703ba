/*
 * Creates AccountDetailsProxyPresenter instances for Dagger from four providers: the accounts
 * model, the account details switches, the general insurance switch and the account details
 * inbound. The factory holds providers rather than values, so each dependency is looked up only
 * when get() is called.
 */
package com.fenletra.netbank.feature.accountdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.business.api.AccountDetailsSwitches;
import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch;

public final class AccountDetailsProxyPresenter_Factory implements Factory<AccountDetailsProxyPresenter> {
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<AccountDetailsSwitches> accountDetailsSwitchesProvider;

  private final Provider<GeneralInsuranceSwitch> generalInsuranceSwitchProvider;

  private final Provider<AccountDetailsInbound> accountDetailsInboundProvider;

  public AccountDetailsProxyPresenter_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<AccountDetailsSwitches> accountDetailsSwitchesProvider,
      Provider<GeneralInsuranceSwitch> generalInsuranceSwitchProvider,
      Provider<AccountDetailsInbound> accountDetailsInboundProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.accountDetailsSwitchesProvider = accountDetailsSwitchesProvider;
    this.generalInsuranceSwitchProvider = generalInsuranceSwitchProvider;
    this.accountDetailsInboundProvider = accountDetailsInboundProvider;
  }

  /**
   * Resolves all four providers in constructor-argument order and returns a new presenter on every
   * call; nothing is cached here.
   */
  @Override
  public AccountDetailsProxyPresenter get() {
    return newInstance(accountsModelProvider.get(), accountDetailsSwitchesProvider.get(), generalInsuranceSwitchProvider.get(), accountDetailsInboundProvider.get());
  }

  /**
   * Wraps the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public static AccountDetailsProxyPresenter_Factory create(
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountDetailsSwitches> accountDetailsSwitchesProvider,
      Provider<GeneralInsuranceSwitch> generalInsuranceSwitchProvider,
      Provider<AccountDetailsInbound> accountDetailsInboundProvider) {
    return new AccountDetailsProxyPresenter_Factory(accountsModelProvider, accountDetailsSwitchesProvider, generalInsuranceSwitchProvider, accountDetailsInboundProvider);
  }

  /**
   * Calls the presenter constructor directly. The argument order here must match that
   * constructor's parameters, and get() passes its values in this same order.
   */
  public static AccountDetailsProxyPresenter newInstance(AccountsModel accountsModel,
      AccountDetailsSwitches accountDetailsSwitches,
      GeneralInsuranceSwitch generalInsuranceSwitch,
      AccountDetailsInbound accountDetailsInbound) {
    return new AccountDetailsProxyPresenter(accountsModel, accountDetailsSwitches, generalInsuranceSwitch, accountDetailsInbound);
  }
}
