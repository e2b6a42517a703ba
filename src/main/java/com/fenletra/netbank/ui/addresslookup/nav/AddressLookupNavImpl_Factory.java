/*
 * Dagger factory for AddressLookupNavImpl: get() pulls a Context from the held provider each time
 * and passes it to newInstance, so every call constructs a fresh AddressLookupNavImpl; create()
 * wraps a provider and newInstance() skips the provider entirely.
 */
package com.fenletra.netbank.ui.addresslookup.nav;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class AddressLookupNavImpl_Factory implements Factory<AddressLookupNavImpl> {
  private final Provider<Context> appContextProvider;

  public AddressLookupNavImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddressLookupNavImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static AddressLookupNavImpl_Factory create(Provider<Context> appContextProvider) {
    return new AddressLookupNavImpl_Factory(appContextProvider);
  }

  public static AddressLookupNavImpl newInstance(Context appContext) {
    return new AddressLookupNavImpl(appContext);
  }
}
