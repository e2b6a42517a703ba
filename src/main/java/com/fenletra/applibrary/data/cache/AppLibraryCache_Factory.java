/*
 * Dagger factory that builds an AppLibraryCache from six dependencies: a coroutine scope, a
 * device-registration lifetime and a user-login-session lifetime, a Preferences DataStore, a
 * DataStorageV2 and a Gson instance. get() resolves every provider once per call and passes the
 * values, in constructor order, to newInstance, which calls the AppLibraryCache constructor. No
 * instance is held here, so each get() builds a new cache. create() only stores the providers.
 */
package com.fenletra.applibrary.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenletra.storage.DataStorageV2;
import com.fenletra.storage.cache.DeviceRegistrationLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

public final class AppLibraryCache_Factory implements Factory<AppLibraryCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The two lifetime providers have distinct types, so each is resolved from its own binding.
   */
  private final Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  /**
   * The binding is keyed on the full parameterised type DataStore<Preferences>, so a raw DataStore
   * binding would not satisfy it.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * DataStorageV2 is the one input this cache takes that SecondaryNavCache_Factory does not.
   */
  private final Provider<DataStorageV2> dataStorageProvider;

  private final Provider<Gson> gsonProvider;

  @Override
  public AppLibraryCache get() {
    // The six providers are read left to right; if any of them throws, no cache is built and the
    // later providers are not asked.
    return newInstance(coroutineScopeProvider.get(), deviceRegistrationLifetimeProvider.get(), userLoginSessionLifetimeProvider.get(), dataStoreProvider.get(), dataStorageProvider.get(), gsonProvider.get());
  }

  public AppLibraryCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<DataStorageV2> dataStorageProvider,
      Provider<Gson> gsonProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRegistrationLifetimeProvider = deviceRegistrationLifetimeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AppLibraryCache_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<DataStorageV2> dataStorageProvider, Provider<Gson> gsonProvider) {
    return new AppLibraryCache_Factory(coroutineScopeProvider, deviceRegistrationLifetimeProvider, userLoginSessionLifetimeProvider, dataStoreProvider, dataStorageProvider, gsonProvider);
  }

  /**
   * All six parameter types are distinct, so swapping two arguments fails to compile rather than
   * passing the wrong object.
   */
  public static AppLibraryCache newInstance(CoroutineScope coroutineScope,
      DeviceRegistrationLifetime deviceRegistrationLifetime,
      UserLoginSessionLifetime userLoginSessionLifetime, DataStore<Preferences> dataStore,
      DataStorageV2 dataStorageV2, Gson gson) {
    return new AppLibraryCache(coroutineScope, deviceRegistrationLifetime, userLoginSessionLifetime, dataStore, dataStorageV2, gson);
  }
}
