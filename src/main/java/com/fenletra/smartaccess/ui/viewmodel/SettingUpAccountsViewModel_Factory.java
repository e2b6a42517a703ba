/*
 * Builds a SettingUpAccountsViewModel for Dagger from six providers: the SmartAccessContentModel,
 * the CreateApplications, InitiateApplications and RetrieveApplications use cases, the
 * AccountsModel and the ZpoAnimatedLoadingScreenUpliftFlag. The factory keeps only the providers.
 * Each get() call pulls one value from each of the six and passes them to newInstance, which calls
 * the view model's constructor. create() wires providers into a new factory.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.productorigination.usecase.CreateApplications;
import com.fenletra.netbank.business.productorigination.usecase.InitiateApplications;
import com.fenletra.netbank.business.productorigination.usecase.RetrieveApplications;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag;
import com.fenletra.smartaccess.business.SmartAccessContentModel;

public final class SettingUpAccountsViewModel_Factory implements Factory<SettingUpAccountsViewModel> {
  private final Provider<SmartAccessContentModel> modelProvider;

  private final Provider<CreateApplications> createApplicationsProvider;

  private final Provider<InitiateApplications> initiateApplicationsProvider;

  private final Provider<RetrieveApplications> retrieveApplicationsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider;

  /**
   * The constructor stores the providers without calling them, so no use case or model is built
   * until get() runs.
   */
  public SettingUpAccountsViewModel_Factory(Provider<SmartAccessContentModel> modelProvider,
      Provider<CreateApplications> createApplicationsProvider,
      Provider<InitiateApplications> initiateApplicationsProvider,
      Provider<RetrieveApplications> retrieveApplicationsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider) {
    this.modelProvider = modelProvider;
    this.createApplicationsProvider = createApplicationsProvider;
    this.initiateApplicationsProvider = initiateApplicationsProvider;
    this.retrieveApplicationsProvider = retrieveApplicationsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.zpoAnimatedLoadingScreenUpliftFlagProvider = zpoAnimatedLoadingScreenUpliftFlagProvider;
  }

  @Override
  public SettingUpAccountsViewModel get() {
    // Each call asks all six providers once, in constructor order, and returns a new view model.
    // Because the six parameter types all differ, swapping two arguments fails to compile instead
    // of silently wiring the wrong dependency. Whether the dependencies are shared between view
    // models depends on how the providers are bound.
    return newInstance(modelProvider.get(), createApplicationsProvider.get(), initiateApplicationsProvider.get(), retrieveApplicationsProvider.get(), accountsModelProvider.get(), zpoAnimatedLoadingScreenUpliftFlagProvider.get());
  }

  public static SettingUpAccountsViewModel_Factory create(
      Provider<SmartAccessContentModel> modelProvider,
      Provider<CreateApplications> createApplicationsProvider,
      Provider<InitiateApplications> initiateApplicationsProvider,
      Provider<RetrieveApplications> retrieveApplicationsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider) {
    // Each call returns a new factory over the same providers; no instance is cached here.
    return new SettingUpAccountsViewModel_Factory(modelProvider, createApplicationsProvider, initiateApplicationsProvider, retrieveApplicationsProvider, accountsModelProvider, zpoAnimatedLoadingScreenUpliftFlagProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies, such as a test, build the view model
   * without providers.
   */
  public static SettingUpAccountsViewModel newInstance(SmartAccessContentModel model,
      CreateApplications createApplications, InitiateApplications initiateApplications,
      RetrieveApplications retrieveApplications, AccountsModel accountsModel,
      ZpoAnimatedLoadingScreenUpliftFlag zpoAnimatedLoadingScreenUpliftFlag) {
    return new SettingUpAccountsViewModel(model, createApplications, initiateApplications, retrieveApplications, accountsModel, zpoAnimatedLoadingScreenUpliftFlag);
  }
}
