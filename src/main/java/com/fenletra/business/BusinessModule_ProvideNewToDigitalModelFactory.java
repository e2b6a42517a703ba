/*
 * Supplies a NewToDigitalModel by implementing Dagger's Factory interface. The constructor or
 * create stores a BusinessModule and eleven Providers. Each get() takes one value from every
 * Provider and passes them, with the module, to the static provideNewToDigitalModel, which calls
 * the module's instance method of that name and rejects a null result. The fields never change
 * after construction and nothing is cached here, so every get() queries all eleven Providers again
 * and calls the module method again.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.Helix;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.fenletra.storage.DataStorage;

public final class BusinessModule_ProvideNewToDigitalModelFactory implements Factory<NewToDigitalModel> {
  /**
   * Receiver for the module's instance method; the static helper takes it as its first argument on
   * every get().
   */
  private final BusinessModule module;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<RegistrationModel> registrationModelProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  /**
   * Holds a Provider of CustomerInfo, whose value reaches the module as the customerInfoContract
   * argument.
   */
  private final Provider<CustomerInfo> customerInfoContractProvider;

  private final Provider<Helix> helixProvider;

  private final Provider<DataStorage> storageProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;

  /**
   * Only stores references and calls no Provider, so no dependency is built until get(); nothing
   * is null-checked here, so a null module or Provider shows up as a NullPointerException on the
   * first get().
   */
  public BusinessModule_ProvideNewToDigitalModelFactory(BusinessModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<CustomerInfo> customerInfoContractProvider, Provider<Helix> helixProvider,
      Provider<DataStorage> storageProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider) {
    this.module = module;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.registrationModelProvider = registrationModelProvider;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.customerInfoContractProvider = customerInfoContractProvider;
    this.helixProvider = helixProvider;
    this.storageProvider = storageProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountsListCacheLifeTimeProvider = accountsListCacheLifeTimeProvider;
  }

  @Override
  public NewToDigitalModel get() {
    // Java evaluates arguments left to right, so the Providers are queried in this order; if one
    // throws, the ones after it are not queried and the module method is never reached.
    return provideNewToDigitalModel(module, authenticationManagerProvider.get(),
        registrationModelProvider.get(), customerDetailsRepositoryProvider.get(),
        firebasePushTokenModelProvider.get(), switchbladeManagerProvider.get(),
        customerInfoContractProvider.get(), helixProvider.get(), storageProvider.get(),
        deviceRegistrationHandlerProvider.get(), accountRepositoryProvider.get(),
        accountsListCacheLifeTimeProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and forwards them unchanged, so
   * the two ways of building the factory behave the same.
   */
  public static BusinessModule_ProvideNewToDigitalModelFactory create(BusinessModule module,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<CustomerInfo> customerInfoContractProvider, Provider<Helix> helixProvider,
      Provider<DataStorage> storageProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider) {
    return new BusinessModule_ProvideNewToDigitalModelFactory(module, authenticationManagerProvider,
        registrationModelProvider, customerDetailsRepositoryProvider,
        firebasePushTokenModelProvider, switchbladeManagerProvider, customerInfoContractProvider,
        helixProvider, storageProvider, deviceRegistrationHandlerProvider,
        accountRepositoryProvider, accountsListCacheLifeTimeProvider);
  }

  /**
   * Builds the model from values already in hand, with no Providers involved; get() is just this
   * call fed by the eleven Providers.
   */
  public static NewToDigitalModel provideNewToDigitalModel(BusinessModule instance,
      AuthenticationManager authenticationManager, RegistrationModel registrationModel,
      CustomerDetailsRepository customerDetailsRepository,
      FirebasePushTokenModel firebasePushTokenModel, SwitchbladeManager switchbladeManager,
      CustomerInfo customerInfoContract, Helix helix, DataStorage storage,
      DeviceRegistrationHandler deviceRegistrationHandler, AccountRepository accountRepository,
      AccountsListCacheLifeTime accountsListCacheLifeTime) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException when the module returns
    // null; otherwise it hands back the same reference, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideNewToDigitalModel(authenticationManager,
        registrationModel, customerDetailsRepository, firebasePushTokenModel, switchbladeManager,
        customerInfoContract, helix, storage, deviceRegistrationHandler, accountRepository,
        accountsListCacheLifeTime));
  }
}
