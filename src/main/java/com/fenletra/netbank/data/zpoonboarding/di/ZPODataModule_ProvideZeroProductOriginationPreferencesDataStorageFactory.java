/*
 * Supplies the DataStorage built from SharedPreferences and a Cipher by
 * ZPODataModule.provideZeroProductOriginationPreferencesDataStorage. get resolves the preferences
 * and cipher providers, in that order, and passes them to the static helper, which calls the
 * module and throws instead of returning null.
 */
package com.fenletra.netbank.data.zpoonboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenletra.crypto.Cipher;
import com.fenletra.storage.DataStorage;

public final class ZPODataModule_ProvideZeroProductOriginationPreferencesDataStorageFactory implements Factory<DataStorage> {
  private final ZPODataModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Cipher handed to the module alongside the preferences; how it is applied to stored values is
   * decided by the module's DataStorage, not here.
   */
  private final Provider<Cipher> cipherProvider;

  public ZPODataModule_ProvideZeroProductOriginationPreferencesDataStorageFactory(
      ZPODataModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<Cipher> cipherProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public DataStorage get() {
    return provideZeroProductOriginationPreferencesDataStorage(module, preferencesProvider.get(), cipherProvider.get());
  }

  public static ZPODataModule_ProvideZeroProductOriginationPreferencesDataStorageFactory create(
      ZPODataModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<Cipher> cipherProvider) {
    return new ZPODataModule_ProvideZeroProductOriginationPreferencesDataStorageFactory(module, preferencesProvider, cipherProvider);
  }

  public static DataStorage provideZeroProductOriginationPreferencesDataStorage(
      ZPODataModule instance, SharedPreferences preferences, Cipher cipher) {
    // Each call re-runs the module method with the freshly resolved preferences and cipher.
    return Preconditions.checkNotNullFromProvides(instance.provideZeroProductOriginationPreferencesDataStorage(preferences, cipher));
  }
}
