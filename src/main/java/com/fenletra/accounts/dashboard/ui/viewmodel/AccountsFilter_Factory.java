/*
 * Builds AccountsFilter for Dagger from two feature switches and the app profiles model. The
 * constructor and create only store the providers. get() reads each provider once per call, left
 * to right, and passes the results to newInstance, so every call constructs a new AccountsFilter.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.ui.switches.EssentialSuperSwitch;
import com.fenletra.accounts.dashboard.ui.switches.PersonalLoanSwitch;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class AccountsFilter_Factory implements Factory<AccountsFilter> {
  private final Provider<EssentialSuperSwitch> essentialSuperSwitchProvider;

  private final Provider<PersonalLoanSwitch> personalLoanSwitchProvider;

  /**
   * AccountsViewModel_Factory also takes an AppProfilesModel provider. Whether the filter and the
   * view model share one instance depends on how that binding is scoped.
   */
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  public AccountsFilter_Factory(Provider<EssentialSuperSwitch> essentialSuperSwitchProvider,
      Provider<PersonalLoanSwitch> personalLoanSwitchProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    this.essentialSuperSwitchProvider = essentialSuperSwitchProvider;
    this.personalLoanSwitchProvider = personalLoanSwitchProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
  }

  @Override
  public AccountsFilter get() {
    // If an earlier provider throws, the later ones are not called and no filter is built.
    return newInstance(essentialSuperSwitchProvider.get(), personalLoanSwitchProvider.get(), appProfilesModelProvider.get());
  }

  public static AccountsFilter_Factory create(
      Provider<EssentialSuperSwitch> essentialSuperSwitchProvider,
      Provider<PersonalLoanSwitch> personalLoanSwitchProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    return new AccountsFilter_Factory(essentialSuperSwitchProvider, personalLoanSwitchProvider, appProfilesModelProvider);
  }

  public static AccountsFilter newInstance(EssentialSuperSwitch essentialSuperSwitch,
      PersonalLoanSwitch personalLoanSwitch, AppProfilesModel appProfilesModel) {
    return new AccountsFilter(essentialSuperSwitch, personalLoanSwitch, appProfilesModel);
  }
}
