/*
 * Produces a CustomerDetailsRepository from four dependencies: a CustomerService, a
 * CustomerDp2Service, a GetContactsSwitch and a DataStorage. get() resolves all four providers and
 * forwards them, with the held RepositoryModule, to the static provideCustomerDetailsRepository.
 * That method calls the module and rejects a null result. No instance is remembered between calls,
 * so any reuse comes from the module method or from scoping outside this class.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.customer.CustomerDp2Service;
import com.fenletra.helix.services.customer.CustomerService;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.fenletra.repository.customerdetails.GetContactsSwitch;
import com.fenletra.storage.DataStorage;

public final class RepositoryModule_ProvideCustomerDetailsRepositoryFactory implements Factory<CustomerDetailsRepository> {
  private final RepositoryModule module;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<CustomerDp2Service> customerDp2ServiceProvider;

  private final Provider<GetContactsSwitch> getContactsSwitchProvider;

  /**
   * Storage dependency, resolved only when a repository is requested, like the other providers.
   */
  private final Provider<DataStorage> storageProvider;

  public RepositoryModule_ProvideCustomerDetailsRepositoryFactory(RepositoryModule module,
      Provider<CustomerService> customerServiceProvider,
      Provider<CustomerDp2Service> customerDp2ServiceProvider,
      Provider<GetContactsSwitch> getContactsSwitchProvider,
      Provider<DataStorage> storageProvider) {
    this.module = module;
    this.customerServiceProvider = customerServiceProvider;
    this.customerDp2ServiceProvider = customerDp2ServiceProvider;
    this.getContactsSwitchProvider = getContactsSwitchProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * The arguments are evaluated left to right, so the providers are called in the order customer
   * service, Dp2 service, switch, storage; a provider that throws stops the build before the
   * module method runs.
   */
  @Override
  public CustomerDetailsRepository get() {
    return provideCustomerDetailsRepository(
      module,
      customerServiceProvider.get(),
      customerDp2ServiceProvider.get(),
      getContactsSwitchProvider.get(),
      storageProvider.get()
    );
  }

  /**
   * Static construction path with the same parameter order as the constructor; swapping two
   * providers of different types would not compile.
   */
  public static RepositoryModule_ProvideCustomerDetailsRepositoryFactory create(RepositoryModule module,
      Provider<CustomerService> customerServiceProvider,
      Provider<CustomerDp2Service> customerDp2ServiceProvider,
      Provider<GetContactsSwitch> getContactsSwitchProvider,
      Provider<DataStorage> storageProvider) {
    return new RepositoryModule_ProvideCustomerDetailsRepositoryFactory(
      module,
      customerServiceProvider,
      customerDp2ServiceProvider,
      getContactsSwitchProvider,
      storageProvider
    );
  }

  /**
   * Callable without any providers when the four dependencies are already in hand, for example in
   * a test that passes its own instances.
   */
  public static CustomerDetailsRepository provideCustomerDetailsRepository(
      RepositoryModule instance, CustomerService customerService,
      CustomerDp2Service customerDp2Service, GetContactsSwitch getContactsSwitch,
      DataStorage storage) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(
      instance.provideCustomerDetailsRepository(customerService, customerDp2Service, getContactsSwitch, storage)
    );
  }
}
