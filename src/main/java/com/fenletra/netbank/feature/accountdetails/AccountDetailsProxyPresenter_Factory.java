package com.fenletra.netbank.feature.accountdetails;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.accounts.details.business.api.AccountDetailsSwitches;
import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch;

/**
 * Creates AccountDetailsProxyPresenter from the accounts model, the details switches, the
 * insurance switch and the inbound, in that constructor order.
 */
public final class AccountDetailsProxyPresenter_Factory implements d_2<AccountDetailsProxyPresenter> {
  private final h_2<AccountsModel> accountsModelProvider;

  private final h_2<AccountDetailsSwitches> accountDetailsSwitchesProvider;

  private final h_2<GeneralInsuranceSwitch> generalInsuranceSwitchProvider;

  private final h_2<AccountDetailsInbound> accountDetailsInboundProvider;

  public AccountDetailsProxyPresenter_Factory(h_2<AccountsModel> accountsModelProvider,
      h_2<AccountDetailsSwitches> accountDetailsSwitchesProvider,
      h_2<GeneralInsuranceSwitch> generalInsuranceSwitchProvider,
      h_2<AccountDetailsInbound> accountDetailsInboundProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.accountDetailsSwitchesProvider = accountDetailsSwitchesProvider;
    this.generalInsuranceSwitchProvider = generalInsuranceSwitchProvider;
    this.accountDetailsInboundProvider = accountDetailsInboundProvider;
  }

  @Override
  public AccountDetailsProxyPresenter get() {
    // Resolves all four providers on every call, so each get() yields a separate presenter.
    return newInstance(accountsModelProvider.get(), accountDetailsSwitchesProvider.get(), generalInsuranceSwitchProvider.get(), accountDetailsInboundProvider.get());
  }

  public static AccountDetailsProxyPresenter_Factory create(
      h_2<AccountsModel> accountsModelProvider,
      h_2<AccountDetailsSwitches> accountDetailsSwitchesProvider,
      h_2<GeneralInsuranceSwitch> generalInsuranceSwitchProvider,
      h_2<AccountDetailsInbound> accountDetailsInboundProvider) {
    // Keeps the providers unread. Resolution waits for get().
    return new AccountDetailsProxyPresenter_Factory(accountsModelProvider, accountDetailsSwitchesProvider, generalInsuranceSwitchProvider, accountDetailsInboundProvider);
  }

  /**
   * Direct construction for callers that already hold the four dependencies. Argument order must
   * match the presenter constructor.
   */
  public static AccountDetailsProxyPresenter newInstance(AccountsModel accountsModel,
      AccountDetailsSwitches accountDetailsSwitches,
      GeneralInsuranceSwitch generalInsuranceSwitch,
      AccountDetailsInbound accountDetailsInbound) {
    return new AccountDetailsProxyPresenter(accountsModel, accountDetailsSwitches, generalInsuranceSwitch, accountDetailsInbound);
  }
}
