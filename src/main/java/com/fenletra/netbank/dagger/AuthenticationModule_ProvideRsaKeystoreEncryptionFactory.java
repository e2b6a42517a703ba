/*
 * Produces RsaKeystoreEncryption by getting a HexUtils from its provider and passing it to the
 * module's provideRsaKeystoreEncryption. Nothing is cached here, so each get() asks the module
 * again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.utils.HexUtils;
import com.fenletra.netbank.encryption.RsaKeystoreEncryption;

public final class AuthenticationModule_ProvideRsaKeystoreEncryptionFactory implements Factory<RsaKeystoreEncryption> {
  private final AuthenticationModule module;

  private final Provider<HexUtils> hexUtilsProvider;

  public AuthenticationModule_ProvideRsaKeystoreEncryptionFactory(AuthenticationModule module,
      Provider<HexUtils> hexUtilsProvider) {
    this.module = module;
    this.hexUtilsProvider = hexUtilsProvider;
  }

  @Override
  public RsaKeystoreEncryption get() {
    // HexUtils is fetched from its provider on every call; whether that yields the same object
    // each time depends on that provider.
    return provideRsaKeystoreEncryption(module, hexUtilsProvider.get());
  }

  public static AuthenticationModule_ProvideRsaKeystoreEncryptionFactory create(
      AuthenticationModule module, Provider<HexUtils> hexUtilsProvider) {
    return new AuthenticationModule_ProvideRsaKeystoreEncryptionFactory(module, hexUtilsProvider);
  }

  public static RsaKeystoreEncryption provideRsaKeystoreEncryption(AuthenticationModule instance,
      HexUtils hexUtils) {
    // A null result from the module surfaces as a NullPointerException instead of a null
    // encryption object.
    return Preconditions.checkNotNullFromProvides(instance.provideRsaKeystoreEncryption(hexUtils));
  }
}
