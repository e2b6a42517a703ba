/*
 * Supplies AddressBookModel instances by pulling five dependencies from their providers and
 * passing them to AppModule.provideAddressBookModel. The constructor and create() only store the
 * module and providers, so no dependency is resolved until get() runs. Every get() call resolves
 * all five again and calls the module again, because nothing is cached in this class; whether
 * callers share one instance depends on the module and on how this factory is wired.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.contacts.ContactsService;
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.utils.CurrentTimeUtils;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public final class AppModule_ProvideAddressBookModelFactory implements Factory<AddressBookModel> {
  /**
   * The module whose provideAddressBookModel method builds the result; get() passes it to the
   * static helper below.
   */
  private final AppModule module;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<ContactsService> contactsServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrentTimeUtils> currentTimeUtilsProvider;

  public AppModule_ProvideAddressBookModelFactory(AppModule module,
      Provider<DataStorage> dataStorageProvider, Provider<ContactsService> contactsServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<Gson> gsonProvider, Provider<CurrentTimeUtils> currentTimeUtilsProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.currentTimeUtilsProvider = currentTimeUtilsProvider;
  }

  @Override
  public AddressBookModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: data
    // storage, contacts service, exception handler, Gson, time utils. If any provider throws, the
    // module method is never reached.
    return provideAddressBookModel(module, dataStorageProvider.get(), contactsServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), gsonProvider.get(), currentTimeUtilsProvider.get());
  }

  public static AppModule_ProvideAddressBookModelFactory create(AppModule module,
      Provider<DataStorage> dataStorageProvider, Provider<ContactsService> contactsServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<Gson> gsonProvider, Provider<CurrentTimeUtils> currentTimeUtilsProvider) {
    return new AppModule_ProvideAddressBookModelFactory(module, dataStorageProvider, contactsServiceProvider, helixServiceExceptionHandlerProvider, gsonProvider, currentTimeUtilsProvider);
  }

  /**
   * Static entry point that get() delegates to; a caller that already holds all five dependencies
   * can use it without building a factory.
   */
  public static AddressBookModel provideAddressBookModel(AppModule instance,
      DataStorage dataStorage, ContactsService contactsService,
      HelixServiceExceptionHandler helixServiceExceptionHandler, Gson gson,
      CurrentTimeUtils currentTimeUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressBookModel(dataStorage, contactsService, helixServiceExceptionHandler, gson, currentTimeUtils));
  }
}
