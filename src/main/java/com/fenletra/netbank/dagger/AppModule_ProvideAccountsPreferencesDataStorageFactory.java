/*
 * Builds DataStorage for Dagger by passing a SharedPreferences and a Cipher, each taken from its
 * provider, to AppModule.provideAccountsPreferencesDataStorage. create() and the constructor only
 * store the module and its providers, and nothing is resolved until get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenletra.crypto.Cipher;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideAccountsPreferencesDataStorageFactory implements Factory<DataStorage> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Cipher> cipherProvider;

  public AppModule_ProvideAccountsPreferencesDataStorageFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Cipher> cipherProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public DataStorage get() {
    // Calls the preferences provider before the cipher provider, so any work those providers do
    // runs in that order.
    return provideAccountsPreferencesDataStorage(module, preferencesProvider.get(), cipherProvider.get());
  }

  public static AppModule_ProvideAccountsPreferencesDataStorageFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Cipher> cipherProvider) {
    return new AppModule_ProvideAccountsPreferencesDataStorageFactory(module, preferencesProvider, cipherProvider);
  }

  public static DataStorage provideAccountsPreferencesDataStorage(AppModule instance,
      SharedPreferences preferences, Cipher cipher) {
    // A null from the module method surfaces here as a NullPointerException and does not reach
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsPreferencesDataStorage(preferences, cipher));
  }
}
