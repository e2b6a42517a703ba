/*
 * Supplies CreateCustomerPresenter instances by calling
 * OriginationModule.provideCreateCustomerPresenter with a customer service, auth tools, data
 * storage and registration model. The instance form keeps a Provider for each input and resolves
 * all four on every get(). The static method takes ready values and is the path
 * DaggerOriginationComponent uses. Both paths end in the same null check on the module's result.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CreateCustomerPresenter;
import com.fenletra.netbank.services.CustomerService;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

public final class OriginationModule_ProvideCreateCustomerPresenterFactory implements Factory<CreateCustomerPresenter> {
  private final OriginationModule module;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<RegistrationModel> registrationModelProvider;

  public OriginationModule_ProvideCreateCustomerPresenterFactory(OriginationModule module,
      Provider<CustomerService> customerServiceProvider,
      Provider<AuthTools> authToolsProvider, Provider<DataStorage> dataStorageProvider,
      Provider<RegistrationModel> registrationModelProvider) {
    this.module = module;
    this.customerServiceProvider = customerServiceProvider;
    this.authToolsProvider = authToolsProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.registrationModelProvider = registrationModelProvider;
  }

  /**
   * Resolves the four providers left to right on each call, so providers that create new objects
   * yield a new set every time. A provider that throws stops the call before the module is
   * reached.
   */
  @Override
  public CreateCustomerPresenter get() {
    return provideCreateCustomerPresenter(module, customerServiceProvider.get(), authToolsProvider.get(), dataStorageProvider.get(), registrationModelProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the providers without resolving any of them.
   */
  public static OriginationModule_ProvideCreateCustomerPresenterFactory create(
      OriginationModule module,
      Provider<CustomerService> customerServiceProvider,
      Provider<AuthTools> authToolsProvider, Provider<DataStorage> dataStorageProvider,
      Provider<RegistrationModel> registrationModelProvider) {
    return new OriginationModule_ProvideCreateCustomerPresenterFactory(module, customerServiceProvider, authToolsProvider, dataStorageProvider, registrationModelProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null. Inputs pass through unchecked
   * here; the component null-checks them before calling.
   */
  public static CreateCustomerPresenter provideCreateCustomerPresenter(OriginationModule module,
      CustomerService customerService, AuthTools authTools, DataStorage dataStorage,
      RegistrationModel registrationModel) {
    return Preconditions.checkNotNullFromProvides(module.provideCreateCustomerPresenter(customerService, authTools, dataStorage, registrationModel));
  }
}
