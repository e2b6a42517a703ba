package com.fenletra.digitalwallet.thirdpartywallets.ui.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyVerificationModel;
import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyWalletVerifier;

/**
 * Every get() fetches a verifier from its provider and asks the module for a new model. Nothing is
 * cached here, so scoping depends on whoever wraps this factory.
 */
public final class ThirdPartWalletUiModule_ProvideThirdPartVerificationModelFactory implements d_2<ThirdPartyVerificationModel> {
  private final ThirdPartWalletUiModule module;

  private final h_2<ThirdPartyWalletVerifier> verifierProvider;

  public ThirdPartWalletUiModule_ProvideThirdPartVerificationModelFactory(
      ThirdPartWalletUiModule module, h_2<ThirdPartyWalletVerifier> verifierProvider) {
    this.module = module;
    this.verifierProvider = verifierProvider;
  }

  @Override
  public ThirdPartyVerificationModel get() {
    return provideThirdPartVerificationModel(module, verifierProvider.get());
  }

  public static ThirdPartWalletUiModule_ProvideThirdPartVerificationModelFactory create(
      ThirdPartWalletUiModule module, h_2<ThirdPartyWalletVerifier> verifierProvider) {
    return new ThirdPartWalletUiModule_ProvideThirdPartVerificationModelFactory(module, verifierProvider);
  }

  /**
   * Callable without a factory instance when a verifier is already at hand.
   */
  public static ThirdPartyVerificationModel provideThirdPartVerificationModel(
      ThirdPartWalletUiModule module, ThirdPartyWalletVerifier verifier) {
    return g_2.f(module.provideThirdPartVerificationModel(verifier));
  }
}
