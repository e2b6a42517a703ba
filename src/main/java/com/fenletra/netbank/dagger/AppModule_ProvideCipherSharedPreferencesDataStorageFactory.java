/*
 * Produces the DataStorage that pairs SharedPreferences with a Cipher. get() resolves the
 * preferences first and the cipher second, then the static method passes both to
 * AppModule.provideCipherSharedPreferencesDataStorage and rejects null. The Cipher arrives through
 * a Provider, so creating this factory does not yet require a Cipher to exist.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenletra.crypto.Cipher;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideCipherSharedPreferencesDataStorageFactory
    implements Factory<DataStorage> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Cipher> cipherProvider;

  public AppModule_ProvideCipherSharedPreferencesDataStorageFactory(
      AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Cipher> cipherProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public DataStorage get() {
    // Preferences then cipher matches the module method's parameter order, and the two types
    // differ, so a swapped argument would fail to compile.
    return provideCipherSharedPreferencesDataStorage(
        module, preferencesProvider.get(), cipherProvider.get());
  }

  public static AppModule_ProvideCipherSharedPreferencesDataStorageFactory create(
      AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Cipher> cipherProvider) {
    return new AppModule_ProvideCipherSharedPreferencesDataStorageFactory(
        module, preferencesProvider, cipherProvider);
  }

  public static DataStorage provideCipherSharedPreferencesDataStorage(
      AppModule instance, SharedPreferences preferences, Cipher cipher) {
    // A null storage from the module raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideCipherSharedPreferencesDataStorage(preferences, cipher));
  }
}
