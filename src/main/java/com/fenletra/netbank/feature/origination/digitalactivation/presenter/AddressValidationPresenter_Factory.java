/*
 * Builds AddressValidationPresenter instances for dependency injection from two providers, one for
 * the address lookup repository and one for the coroutine scope. The providers are stored at
 * construction, and each get() call asks both for a value and passes them to newInstance. create
 * is a static shortcut for the constructor.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository;

import kotlinx.coroutines.CoroutineScope;

public final class AddressValidationPresenter_Factory implements Factory<AddressValidationPresenter> {
  private final Provider<AddressLookupRepository> addressLookupRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AddressValidationPresenter_Factory(
      Provider<AddressLookupRepository> addressLookupRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.addressLookupRepositoryProvider = addressLookupRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AddressValidationPresenter get() {
    // Nothing is cached here, so each call builds a new presenter from whatever the providers
    // return at that moment.
    return newInstance(addressLookupRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static AddressValidationPresenter_Factory create(
      Provider<AddressLookupRepository> addressLookupRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AddressValidationPresenter_Factory(addressLookupRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a presenter without going through
   * providers.
   */
  public static AddressValidationPresenter newInstance(
      AddressLookupRepository addressLookupRepository, CoroutineScope coroutineScope) {
    return new AddressValidationPresenter(addressLookupRepository, coroutineScope);
  }
}
