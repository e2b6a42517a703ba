/*
 * Dagger factory for SecondaryNavCache. It takes the same coroutine scope, device-registration and
 * login-session lifetimes, Preferences DataStore and Gson inputs as AppLibraryCache_Factory, but
 * has no DataStorageV2. get() resolves the five providers and passes the values to newInstance,
 * which invokes the constructor. create() and the public constructor only store the providers.
 */
package com.fenletra.applibrary.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenletra.storage.cache.DeviceRegistrationLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

public final class SecondaryNavCache_Factory implements Factory<SecondaryNavCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Although both lifetime inputs describe a lifetime, they are separate types, and Dagger
   * resolves each from its own binding.
   */
  private final Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  /**
   * The key is the parameterised DataStore<Preferences>, so only a binding for that exact type
   * matches.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  @Override
  public SecondaryNavCache get() {
    // The factory holds no instance, so each call returns a new cache built from the current
    // provider values, read in constructor order.
    return newInstance(coroutineScopeProvider.get(), deviceRegistrationLifetimeProvider.get(), userLoginSessionLifetimeProvider.get(), dataStoreProvider.get(), gsonProvider.get());
  }

  public SecondaryNavCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRegistrationLifetimeProvider = deviceRegistrationLifetimeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SecondaryNavCache_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider) {
    return new SecondaryNavCache_Factory(coroutineScopeProvider, deviceRegistrationLifetimeProvider, userLoginSessionLifetimeProvider, dataStoreProvider, gsonProvider);
  }

  /**
   * Static entry point that needs no providers; the parameter order follows the SecondaryNavCache
   * constructor, and the distinct types make a swap a compile error.
   */
  public static SecondaryNavCache newInstance(CoroutineScope coroutineScope,
      DeviceRegistrationLifetime deviceRegistrationLifetime,
      UserLoginSessionLifetime userLoginSessionLifetime, DataStore<Preferences> dataStore, Gson gson) {
    return new SecondaryNavCache(coroutineScope, deviceRegistrationLifetime, userLoginSessionLifetime, dataStore, gson);
  }
}
