package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.utils.HexUtils;
import com.fenletra.netbank.encryption.RsaKeystoreEncryption;

/**
 * Factory for RsaKeystoreEncryption. It depends on HexUtils, which is resolved through its own
 * supplier.
 */
public final class AuthenticationModule_ProvideRsaKeystoreEncryptionFactory implements d_2<RsaKeystoreEncryption> {
  private final AuthenticationModule module;

  private final h_2<HexUtils> hexUtilsProvider;

  public AuthenticationModule_ProvideRsaKeystoreEncryptionFactory(AuthenticationModule module,
      h_2<HexUtils> hexUtilsProvider) {
    this.module = module;
    this.hexUtilsProvider = hexUtilsProvider;
  }

  @Override
  public RsaKeystoreEncryption get() {
    // A fresh HexUtils is fetched on each call, and the module is asked again each time. Nothing
    // is stored here.
    return provideRsaKeystoreEncryption(module, hexUtilsProvider.get());
  }

  public static AuthenticationModule_ProvideRsaKeystoreEncryptionFactory create(
      AuthenticationModule module, h_2<HexUtils> hexUtilsProvider) {
    return new AuthenticationModule_ProvideRsaKeystoreEncryptionFactory(module, hexUtilsProvider);
  }

  public static RsaKeystoreEncryption provideRsaKeystoreEncryption(AuthenticationModule instance,
      HexUtils hexUtils) {
    // The module's result is always passed through g_2.f before it is returned.
    return g_2.f(instance.provideRsaKeystoreEncryption(hexUtils));
  }
}
