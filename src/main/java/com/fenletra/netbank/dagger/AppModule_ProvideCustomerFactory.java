/*
 * Builds a Customer from a DataStorage. get() resolves the storage provider and passes the value
 * through the static provideCustomer to AppModule.provideCustomer, which must not return null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.model.Customer;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideCustomerFactory implements Factory<Customer> {
  private final AppModule module;

  /**
   * Named for app preferences but typed as the general DataStorage; whatever DataStorage binding
   * feeds it is what provideCustomer receives.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public AppModule_ProvideCustomerFactory(
      AppModule module,
      Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Customer get() {
    return provideCustomer(module, appPreferencesProvider.get());
  }

  public static AppModule_ProvideCustomerFactory create(
      AppModule module,
      Provider<DataStorage> appPreferencesProvider) {
    return new AppModule_ProvideCustomerFactory(module, appPreferencesProvider);
  }

  public static Customer provideCustomer(AppModule instance, DataStorage appPreferences) {
    // A null Customer from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCustomer(appPreferences));
  }
}
