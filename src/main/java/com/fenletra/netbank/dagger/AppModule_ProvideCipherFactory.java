/*
 * Builds the Cipher from an InstanceID and SharedPreferences. Each get() resolves both providers
 * and routes them through the static provideCipher, which delegates to AppModule.provideCipher and
 * rejects a null result. The constructor and create take the same three arguments in the same
 * order, so create is only a shorthand for construction.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenletra.crypto.Cipher;
import com.google.android.gms.iid.InstanceID;

/**
 * Factory for Cipher, built from an InstanceID instance and SharedPreferences supplied by providers.
 */
public final class AppModule_ProvideCipherFactory implements Factory<Cipher> {
  private final AppModule module;

  /**
   * Held as a Provider, so no InstanceID is obtained until get() runs.
   */
  private final Provider<InstanceID> instanceIdProvider;

  /**
   * Also resolved lazily, on each get() call, after the InstanceID.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideCipherFactory(
      AppModule module,
      Provider<InstanceID> instanceIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.instanceIdProvider = instanceIdProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Cipher get() {
    // The InstanceID provider is resolved before the SharedPreferences provider, following the argument
    // order of provideCipher.
    return provideCipher(
        module, instanceIdProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideCipherFactory create(
      AppModule module,
      Provider<InstanceID> instanceIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideCipherFactory(
        module, instanceIdProvider, sharedPreferencesProvider);
  }

  public static Cipher provideCipher(
      AppModule instance, InstanceID instanceId, SharedPreferences sharedPreferences) {
    // When the module returns null, checkNotNull throws NullPointerException, so a Cipher consumer
    // never sees null from this path.
    return Preconditions.checkNotNull(
        instance.provideCipher(instanceId, sharedPreferences));
  }
}
