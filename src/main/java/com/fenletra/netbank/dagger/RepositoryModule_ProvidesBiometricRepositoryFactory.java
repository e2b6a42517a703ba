/*
 * Builds a BiometricRepository for Dagger from an AuthenticationService, an RsaKeystoreEncryption
 * and a DataStorage, leaving the construction to RepositoryModule.providesBiometricRepository.
 * get() resolves the three providers in parameter order on every call. The static helper then
 * turns a null module result into a NullPointerException. Nothing is cached here.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.netbank.encryption.RsaKeystoreEncryption;
import com.fenletra.repository.biometric.BiometricRepository;
import com.fenletra.storage.DataStorage;

public final class RepositoryModule_ProvidesBiometricRepositoryFactory implements Factory<BiometricRepository> {
  private final RepositoryModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  /**
   * Held unresolved until get(), where it is asked only after the authentication service provider
   * has returned.
   */
  private final Provider<RsaKeystoreEncryption> encryptionProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public RepositoryModule_ProvidesBiometricRepositoryFactory(RepositoryModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RsaKeystoreEncryption> encryptionProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.encryptionProvider = encryptionProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public BiometricRepository get() {
    // Every call repeats all three lookups and a fresh module call; one instance per graph would
    // need scoping applied around this factory.
    return providesBiometricRepository(module, authenticationServiceProvider.get(), encryptionProvider.get(), dataStorageProvider.get());
  }

  public static RepositoryModule_ProvidesBiometricRepositoryFactory create(RepositoryModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RsaKeystoreEncryption> encryptionProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new RepositoryModule_ProvidesBiometricRepositoryFactory(module, authenticationServiceProvider, encryptionProvider, dataStorageProvider);
  }

  public static BiometricRepository providesBiometricRepository(RepositoryModule instance,
      AuthenticationService authenticationService, RsaKeystoreEncryption rsaKeystoreEncryption,
      DataStorage dataStorage) {
    // The module's return value passes through unchanged unless it is null, in which case
    // NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.providesBiometricRepository(authenticationService, rsaKeystoreEncryption, dataStorage));
  }
}
