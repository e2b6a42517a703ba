/*
 * Builds AddressBookRepositoryImpl objects from five providers: AddressBookContentService,
 * NppService, AddressBookCache, DpRetrofitResultHandler and AddressBookDhpService. get reads every
 * provider once per call in that order and passes the values to newInstance. newInstance forwards
 * them by position to the constructor, while create only wraps the providers.
 */
package com.fenletra.addressbook.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.addressbook.data.cache.AddressBookCache;
import com.fenletra.addressbook.data.service.AddressBookContentService;
import com.fenletra.addressbook.data.service.AddressBookDhpService;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.services.payments.NppService;

public final class AddressBookRepositoryImpl_Factory implements Factory<AddressBookRepositoryImpl> {
  /**
   * Field order mirrors the parameter order that get and newInstance pass along to the
   * constructor.
   */
  private final Provider<AddressBookContentService> addressBookContentServiceProvider;

  private final Provider<NppService> nppServiceProvider;

  private final Provider<AddressBookCache> cacheProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<AddressBookDhpService> addressBookDhpServiceProvider;

  public AddressBookRepositoryImpl_Factory(
      Provider<AddressBookContentService> addressBookContentServiceProvider,
      Provider<NppService> nppServiceProvider, Provider<AddressBookCache> cacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<AddressBookDhpService> addressBookDhpServiceProvider) {
    this.addressBookContentServiceProvider = addressBookContentServiceProvider;
    this.nppServiceProvider = nppServiceProvider;
    this.cacheProvider = cacheProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.addressBookDhpServiceProvider = addressBookDhpServiceProvider;
  }

  @Override
  public AddressBookRepositoryImpl get() {
    // Providers are evaluated left to right before construction. An exception from any of them
    // stops the call before a repository is created.
    return newInstance(addressBookContentServiceProvider.get(), nppServiceProvider.get(), cacheProvider.get(), dpRetrofitResultHandlerProvider.get(), addressBookDhpServiceProvider.get());
  }

  public static AddressBookRepositoryImpl_Factory create(
      Provider<AddressBookContentService> addressBookContentServiceProvider,
      Provider<NppService> nppServiceProvider, Provider<AddressBookCache> cacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<AddressBookDhpService> addressBookDhpServiceProvider) {
    return new AddressBookRepositoryImpl_Factory(addressBookContentServiceProvider, nppServiceProvider, cacheProvider, dpRetrofitResultHandlerProvider, addressBookDhpServiceProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build a repository without providers. The
   * argument order matches create and the constructor call below.
   */
  public static AddressBookRepositoryImpl newInstance(
      AddressBookContentService addressBookContentService, NppService nppService,
      AddressBookCache cache, DpRetrofitResultHandler dpRetrofitResultHandler,
      AddressBookDhpService addressBookDhpService) {
    return new AddressBookRepositoryImpl(addressBookContentService, nppService, cache, dpRetrofitResultHandler, addressBookDhpService);
  }
}
