/*
 * Produces the DataStorage binding by handing a SharedPreferences instance and a Cipher to
 * AssistantRepoModule. get() resolves the preferences provider first and the cipher provider
 * second. The static helper then calls the module method on the stored module and null-checks what
 * it returns. Code that needs this DataStorage outside the factory can call the static helper
 * directly with its own module, preferences and cipher.
 */
package com.fenletra.assistant.respository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenletra.crypto.Cipher;
import com.fenletra.storage.DataStorage;

public final class AssistantRepoModule_ProvideGenAiCipherSharedPreferencesDataStorageFactory implements Factory<DataStorage> {
  /**
   * The module object is held directly rather than through a provider, so every get() call runs on
   * the same module instance.
   */
  private final AssistantRepoModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Cipher> cipherProvider;

  public AssistantRepoModule_ProvideGenAiCipherSharedPreferencesDataStorageFactory(
      AssistantRepoModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<Cipher> cipherProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public DataStorage get() {
    return provideGenAiCipherSharedPreferencesDataStorage(module, preferencesProvider.get(), cipherProvider.get());
  }

  public static AssistantRepoModule_ProvideGenAiCipherSharedPreferencesDataStorageFactory create(
      AssistantRepoModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<Cipher> cipherProvider) {
    return new AssistantRepoModule_ProvideGenAiCipherSharedPreferencesDataStorageFactory(module, preferencesProvider, cipherProvider);
  }

  public static DataStorage provideGenAiCipherSharedPreferencesDataStorage(
      AssistantRepoModule instance, SharedPreferences sharedPreferences, Cipher cipher) {
    return Preconditions.checkNotNull(instance.provideGenAiCipherSharedPreferencesDataStorage(sharedPreferences, cipher));
  }
}
