/*
 * Supplies a DataStorage built by AppModule.provideAppProfilesPreferencesDataStorage from a
 * SharedPreferences and a Cipher. Both inputs are taken from their providers on each get() call.
 * This class stores neither the inputs nor the result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenletra.crypto.Cipher;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideAppProfilesPreferencesDataStorageFactory implements Factory<DataStorage> {
  private final AppModule module;

  /**
   * Whichever SharedPreferences binding this provider is wired to becomes the backing store passed
   * to the module.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Cipher handed to the module together with the preferences.
   */
  private final Provider<Cipher> cipherProvider;

  public AppModule_ProvideAppProfilesPreferencesDataStorageFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Cipher> cipherProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public DataStorage get() {
    // Preferences are resolved before the cipher, because arguments evaluate left to right; if
    // either provider throws, the module is not called.
    return provideAppProfilesPreferencesDataStorage(module, preferencesProvider.get(), cipherProvider.get());
  }

  public static AppModule_ProvideAppProfilesPreferencesDataStorageFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Cipher> cipherProvider) {
    return new AppModule_ProvideAppProfilesPreferencesDataStorageFactory(module, preferencesProvider, cipherProvider);
  }

  public static DataStorage provideAppProfilesPreferencesDataStorage(AppModule instance,
      SharedPreferences preferences, Cipher cipher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppProfilesPreferencesDataStorage(preferences, cipher));
  }
}
