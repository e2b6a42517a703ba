/*
 * Builds an AccountNotificationsManager for the dependency graph by taking one instance from each
 * of seven providers and passing them, with the module, to the module's provide method. The
 * constructor only stores the module and the providers, and nothing is resolved until get() runs.
 * Each get() call asks every provider again, so whether the dependencies are shared or fresh
 * depends on how each provider is scoped. The static provideAccountNotificationsManager makes the
 * real call and the null check, so it can also be used without a factory instance. create() only
 * wraps the constructor.
 */
package com.fenletra.accounts.dashboard.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.business.usecase.AccountNotificationsManager;
import com.fenletra.accounts.details.data.api.repository.ArrearsRepository;
import com.fenletra.digitalplatform.services.mbox.MBoxService;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.utils.IGmsAdvertising;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Factory for AccountsNotificationsModule.provideAccountNotificationsManager, as the generated component calls it.
 */
public final class AccountsNotificationsModule_ProvideAccountNotificationsManagerFactory implements Factory<AccountNotificationsManager> {
  /**
   * The module whose provide method builds the manager. The same instance serves every get() call,
   * so any state it keeps is shared across them.
   */
  private final AccountsNotificationsModule module;

  /**
   * Each provider stays unresolved until get(). Holding providers rather than instances puts off
   * building the dependencies until a manager is actually requested.
   */
  private final Provider<MBoxService> mboxServiceProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<IGmsAdvertising> gmsAdvertisingProvider;

  private final Provider<MBoxModel> mBoxModelProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<ArrearsRepository> arrearsRepositoryProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Only stores references and calls no provider, so building the factory does not need any
   * dependency to be available yet.
   */
  public AccountsNotificationsModule_ProvideAccountNotificationsManagerFactory(AccountsNotificationsModule module, Provider<MBoxService> mboxServiceProvider, Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider, Provider<IGmsAdvertising> gmsAdvertisingProvider, Provider<MBoxModel> mBoxModelProvider, Provider<WebTrackerRepository> webTrackerRepositoryProvider, Provider<ArrearsRepository> arrearsRepositoryProvider, Provider<AppProfilesModel> appProfilesModelProvider) {
    this.module = module;
    this.mboxServiceProvider = mboxServiceProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.gmsAdvertisingProvider = gmsAdvertisingProvider;
    this.mBoxModelProvider = mBoxModelProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.arrearsRepositoryProvider = arrearsRepositoryProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
  }

  @Override
  public AccountNotificationsManager get() {
    // Java evaluates the arguments from left to right, so the providers are resolved in parameter
    // order, from MBoxService through to AppProfilesModel. If one of them throws, the later ones
    // are not asked and no manager is built.
    return provideAccountNotificationsManager(module, mboxServiceProvider.get(), dpRetrofitResultHandlerProvider.get(), gmsAdvertisingProvider.get(), mBoxModelProvider.get(), webTrackerRepositoryProvider.get(), arrearsRepositoryProvider.get(), appProfilesModelProvider.get());
  }

  /**
   * Static entry point matching the constructor. The providers must be passed in the same order as
   * the constructor's parameters.
   */
  public static AccountsNotificationsModule_ProvideAccountNotificationsManagerFactory create(AccountsNotificationsModule module, Provider<MBoxService> mboxServiceProvider, Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider, Provider<IGmsAdvertising> gmsAdvertisingProvider, Provider<MBoxModel> mBoxModelProvider, Provider<WebTrackerRepository> webTrackerRepositoryProvider, Provider<ArrearsRepository> arrearsRepositoryProvider, Provider<AppProfilesModel> appProfilesModelProvider) {
    return new AccountsNotificationsModule_ProvideAccountNotificationsManagerFactory(module, mboxServiceProvider, dpRetrofitResultHandlerProvider, gmsAdvertisingProvider, mBoxModelProvider, webTrackerRepositoryProvider, arrearsRepositoryProvider, appProfilesModelProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can build the manager without a
   * factory or providers.
   */
  public static AccountNotificationsManager provideAccountNotificationsManager(AccountsNotificationsModule instance, MBoxService mboxService, DpRetrofitResultHandler dpRetrofitResultHandler, IGmsAdvertising gmsAdvertising, MBoxModel mBoxModel, WebTrackerRepository webTrackerRepository, ArrearsRepository arrearsRepository, AppProfilesModel appProfilesModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so get() never returns a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNotificationsManager(mboxService, dpRetrofitResultHandler, gmsAdvertising, mBoxModel, webTrackerRepository, arrearsRepository, appProfilesModel));
  }
}
