package com.fenletra.netbank.data.zpoonboarding.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.SharedPreferences;

import com.fenletra.crypto.Cipher;
import com.fenletra.storage.DataStorage;

/**
 * Wraps a SharedPreferences instance and a Cipher into the DataStorage used for onboarding
 * preferences.
 */
public final class ZPODataModule_ProvideZeroProductOriginationPreferencesDataStorageFactory implements d_2<DataStorage> {
  private final ZPODataModule module;

  private final h_2<SharedPreferences> preferencesProvider;

  private final h_2<Cipher> cipherProvider;

  public ZPODataModule_ProvideZeroProductOriginationPreferencesDataStorageFactory(
      ZPODataModule module, h_2<SharedPreferences> preferencesProvider,
      h_2<Cipher> cipherProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public DataStorage get() {
    // The preferences and the cipher are resolved each time get is called.
    return provideZeroProductOriginationPreferencesDataStorage(module, preferencesProvider.get(), cipherProvider.get());
  }

  public static ZPODataModule_ProvideZeroProductOriginationPreferencesDataStorageFactory create(
      ZPODataModule module, h_2<SharedPreferences> preferencesProvider,
      h_2<Cipher> cipherProvider) {
    return new ZPODataModule_ProvideZeroProductOriginationPreferencesDataStorageFactory(module, preferencesProvider, cipherProvider);
  }

  public static DataStorage provideZeroProductOriginationPreferencesDataStorage(
      ZPODataModule instance, SharedPreferences preferences, Cipher cipher) {
    // The module decides how the cipher is applied; this factory only forwards the arguments and
    // returns the result through g_2.f.
    return g_2.f(instance.provideZeroProductOriginationPreferencesDataStorage(preferences, cipher));
  }
}
