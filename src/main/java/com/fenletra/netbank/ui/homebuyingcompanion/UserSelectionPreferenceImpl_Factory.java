/*
 * Dagger factory that builds UserSelectionPreferenceImpl from a coroutine dispatcher provider and
 * a DataStorage. create() wraps the two Providers, and get() pulls a current value from each and
 * hands both to newInstance(), which callers can also use directly when they already hold the
 * objects.
 */
package com.fenletra.netbank.ui.homebuyingcompanion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.storage.DataStorage;

public final class UserSelectionPreferenceImpl_Factory implements Factory<UserSelectionPreferenceImpl> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public UserSelectionPreferenceImpl_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public UserSelectionPreferenceImpl get() {
    // Nothing is cached here: each call asks both Providers again and constructs a new object, so
    // any scoping comes from the Providers themselves.
    return newInstance(dispatcherProvider.get(), dataStorageProvider.get());
  }

  public static UserSelectionPreferenceImpl_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new UserSelectionPreferenceImpl_Factory(dispatcherProvider, dataStorageProvider);
  }

  public static UserSelectionPreferenceImpl newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      DataStorage dataStorage) {
    return new UserSelectionPreferenceImpl(dispatcherProvider, dataStorage);
  }
}
