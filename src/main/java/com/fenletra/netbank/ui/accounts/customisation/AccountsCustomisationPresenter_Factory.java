/*
 * Produces AccountsCustomisationPresenter instances from a CoroutineSupport and an
 * AppProfilesModel. The constructor and create both just store the two providers, and nothing is
 * resolved until get(). get() fetches one value from each provider and forwards them to
 * newInstance, the only caller of the presenter's constructor here.
 */
package com.fenletra.netbank.ui.accounts.customisation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class AccountsCustomisationPresenter_Factory implements Factory<AccountsCustomisationPresenter> {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  public AccountsCustomisationPresenter_Factory(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
  }

  @Override
  public AccountsCustomisationPresenter get() {
    // Providers are read in constructor-argument order, coroutine support first; if a dependency
    // is added, newInstance's parameter order must still match the presenter's constructor.
    return newInstance(coroutineSupportProvider.get(), appProfilesModelProvider.get());
  }

  public static AccountsCustomisationPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    return new AccountsCustomisationPresenter_Factory(coroutineSupportProvider, appProfilesModelProvider);
  }

  /**
   * Arguments are passed through without checks, so a null value reaches the presenter constructor
   * as is.
   */
  public static AccountsCustomisationPresenter newInstance(CoroutineSupport coroutineSupport,
      AppProfilesModel appProfilesModel) {
    return new AccountsCustomisationPresenter(coroutineSupport, appProfilesModel);
  }
}
