/*
 * Builds BusinessCashFlowCoachModelImpl objects for the Dagger dependency graph from five
 * providers: a repository, a date provider, an app-profiles model, a profile model and an accounts
 * model. create wraps the providers in a factory. get resolves every provider and hands the
 * results to newInstance. newInstance calls the constructor directly, so code that already holds
 * the dependencies can skip the providers.
 */
package com.fenletra.businesscashflowcoach.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businesscashflowcoach.data.repository.BusinessCashFlowCoachRepository;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.profile.business.ProfileModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class BusinessCashFlowCoachModelImpl_Factory implements Factory<BusinessCashFlowCoachModelImpl> {
  /**
   * Providers are stored unresolved, and none is asked for a value until get runs.
   */
  private final Provider<BusinessCashFlowCoachRepository> repositoryProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  public BusinessCashFlowCoachModelImpl_Factory(
      Provider<BusinessCashFlowCoachRepository> repositoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AccountsModel> accountsModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dateProvider = dateProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  /**
   * Each call asks all five providers for a value, in constructor parameter order, and returns a
   * new model, since the factory keeps no instance of its own.
   */
  @Override
  public BusinessCashFlowCoachModelImpl get() {
    return newInstance(repositoryProvider.get(), dateProvider.get(), appProfilesModelProvider.get(), profileModelProvider.get(), accountsModelProvider.get());
  }

  public static BusinessCashFlowCoachModelImpl_Factory create(
      Provider<BusinessCashFlowCoachRepository> repositoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AccountsModel> accountsModelProvider) {
    return new BusinessCashFlowCoachModelImpl_Factory(repositoryProvider, dateProvider, appProfilesModelProvider, profileModelProvider, accountsModelProvider);
  }

  /**
   * The five values go straight through to the model constructor by position, so the argument
   * order here must match it.
   */
  public static BusinessCashFlowCoachModelImpl newInstance(
      BusinessCashFlowCoachRepository repository, DateProvider dateProvider,
      AppProfilesModel appProfilesModel, ProfileModel profileModel,
      AccountsModel accountsModel) {
    return new BusinessCashFlowCoachModelImpl(repository, dateProvider, appProfilesModel, profileModel, accountsModel);
  }
}
