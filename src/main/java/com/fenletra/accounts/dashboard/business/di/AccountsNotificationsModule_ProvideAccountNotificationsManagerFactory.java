package com.fenletra.accounts.dashboard.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for AccountsNotificationsModule.provideAccountNotificationsManager, as the generated component calls it.
 */
public final class AccountsNotificationsModule_ProvideAccountNotificationsManagerFactory implements Factory<com.fenletra.accounts.dashboard.business.usecase.AccountNotificationsManager> {
  private final AccountsNotificationsModule module;

  private final Provider<com.fenletra.digitalplatform.services.mbox.MBoxService> mboxServiceProvider;

  private final Provider<com.fenletra.dpservice.DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<com.fenletra.netbank.utils.IGmsAdvertising> gmsAdvertisingProvider;

  private final Provider<com.fenletra.netbank.business.mbox.MBoxModel> mBoxModelProvider;

  private final Provider<com.fenletra.netbank.core.webtracker.WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<com.fenletra.accounts.details.data.api.repository.ArrearsRepository> arrearsRepositoryProvider;

  private final Provider<com.fenletra.profileswitching.business.api.AppProfilesModel> appProfilesModelProvider;

  public AccountsNotificationsModule_ProvideAccountNotificationsManagerFactory(AccountsNotificationsModule module, Provider<com.fenletra.digitalplatform.services.mbox.MBoxService> mboxServiceProvider, Provider<com.fenletra.dpservice.DpRetrofitResultHandler> dpRetrofitResultHandlerProvider, Provider<com.fenletra.netbank.utils.IGmsAdvertising> gmsAdvertisingProvider, Provider<com.fenletra.netbank.business.mbox.MBoxModel> mBoxModelProvider, Provider<com.fenletra.netbank.core.webtracker.WebTrackerRepository> webTrackerRepositoryProvider, Provider<com.fenletra.accounts.details.data.api.repository.ArrearsRepository> arrearsRepositoryProvider, Provider<com.fenletra.profileswitching.business.api.AppProfilesModel> appProfilesModelProvider) {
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
  public com.fenletra.accounts.dashboard.business.usecase.AccountNotificationsManager get() {
    return provideAccountNotificationsManager(module, mboxServiceProvider.get(), dpRetrofitResultHandlerProvider.get(), gmsAdvertisingProvider.get(), mBoxModelProvider.get(), webTrackerRepositoryProvider.get(), arrearsRepositoryProvider.get(), appProfilesModelProvider.get());
  }

  public static AccountsNotificationsModule_ProvideAccountNotificationsManagerFactory create(AccountsNotificationsModule module, Provider<com.fenletra.digitalplatform.services.mbox.MBoxService> mboxServiceProvider, Provider<com.fenletra.dpservice.DpRetrofitResultHandler> dpRetrofitResultHandlerProvider, Provider<com.fenletra.netbank.utils.IGmsAdvertising> gmsAdvertisingProvider, Provider<com.fenletra.netbank.business.mbox.MBoxModel> mBoxModelProvider, Provider<com.fenletra.netbank.core.webtracker.WebTrackerRepository> webTrackerRepositoryProvider, Provider<com.fenletra.accounts.details.data.api.repository.ArrearsRepository> arrearsRepositoryProvider, Provider<com.fenletra.profileswitching.business.api.AppProfilesModel> appProfilesModelProvider) {
    return new AccountsNotificationsModule_ProvideAccountNotificationsManagerFactory(module, mboxServiceProvider, dpRetrofitResultHandlerProvider, gmsAdvertisingProvider, mBoxModelProvider, webTrackerRepositoryProvider, arrearsRepositoryProvider, appProfilesModelProvider);
  }

  public static com.fenletra.accounts.dashboard.business.usecase.AccountNotificationsManager provideAccountNotificationsManager(AccountsNotificationsModule instance, com.fenletra.digitalplatform.services.mbox.MBoxService mboxService, com.fenletra.dpservice.DpRetrofitResultHandler dpRetrofitResultHandler, com.fenletra.netbank.utils.IGmsAdvertising gmsAdvertising, com.fenletra.netbank.business.mbox.MBoxModel mBoxModel, com.fenletra.netbank.core.webtracker.WebTrackerRepository webTrackerRepository, com.fenletra.accounts.details.data.api.repository.ArrearsRepository arrearsRepository, com.fenletra.profileswitching.business.api.AppProfilesModel appProfilesModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNotificationsManager(mboxService, dpRetrofitResultHandler, gmsAdvertising, mBoxModel, webTrackerRepository, arrearsRepository, appProfilesModel));
  }
}
