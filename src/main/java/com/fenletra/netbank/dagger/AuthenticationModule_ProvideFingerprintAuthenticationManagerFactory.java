/*
 * Supplies an AndroidFingerprintAuthenticationManager by handing a FingerprintManagerWrapper and a
 * DataStorage, resolved from providers, to
 * AuthenticationModule.provideFingerprintAuthenticationManager. Each get() resolves the wrapper,
 * then the storage, and calls the module method again. This class therefore never reuses a manager
 * between calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.fingerprint.AndroidFingerprintAuthenticationManager;
import com.fenletra.business.authentication.fingerprint.FingerprintManagerWrapper;
import com.fenletra.storage.DataStorage;

public final class AuthenticationModule_ProvideFingerprintAuthenticationManagerFactory implements Factory<AndroidFingerprintAuthenticationManager> {
  private final AuthenticationModule module;

  /**
   * Named fingerprintManagerProvider but yields the wrapper type, which is what the module method
   * takes.
   */
  private final Provider<FingerprintManagerWrapper> fingerprintManagerProvider;

  private final Provider<DataStorage> storageProvider;

  public AuthenticationModule_ProvideFingerprintAuthenticationManagerFactory(
      AuthenticationModule module,
      Provider<FingerprintManagerWrapper> fingerprintManagerProvider,
      Provider<DataStorage> storageProvider) {
    this.module = module;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AndroidFingerprintAuthenticationManager get() {
    // The wrapper provider is queried before the storage provider; if it throws, storage is never
    // resolved.
    return provideFingerprintAuthenticationManager(module, fingerprintManagerProvider.get(), storageProvider.get());
  }

  public static AuthenticationModule_ProvideFingerprintAuthenticationManagerFactory create(
      AuthenticationModule module,
      Provider<FingerprintManagerWrapper> fingerprintManagerProvider,
      Provider<DataStorage> storageProvider) {
    return new AuthenticationModule_ProvideFingerprintAuthenticationManagerFactory(module, fingerprintManagerProvider, storageProvider);
  }

  /**
   * A null from the module becomes a NullPointerException; otherwise the manager is returned as
   * built.
   */
  public static AndroidFingerprintAuthenticationManager provideFingerprintAuthenticationManager(
      AuthenticationModule instance, FingerprintManagerWrapper fingerprintManagerWrapper,
      DataStorage dataStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintAuthenticationManager(fingerprintManagerWrapper, dataStorage));
  }
}
