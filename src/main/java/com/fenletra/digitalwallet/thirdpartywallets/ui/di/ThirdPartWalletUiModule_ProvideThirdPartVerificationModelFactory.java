/*
 * Implements Dagger's Factory for ThirdPartyVerificationModel by fetching a verifier from its
 * provider and passing it to the module's provider method. The static helper rejects a null result
 * through checkNotNullFromProvides, which throws NullPointerException. No instance is cached, so
 * each get call asks the module again and gets the verifier afresh from its provider.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyVerificationModel;
import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyWalletVerifier;

public final class ThirdPartWalletUiModule_ProvideThirdPartVerificationModelFactory implements Factory<ThirdPartyVerificationModel> {
  private final ThirdPartWalletUiModule module;

  private final Provider<ThirdPartyWalletVerifier> verifierProvider;

  public ThirdPartWalletUiModule_ProvideThirdPartVerificationModelFactory(
      ThirdPartWalletUiModule module, Provider<ThirdPartyWalletVerifier> verifierProvider) {
    this.module = module;
    this.verifierProvider = verifierProvider;
  }

  @Override
  public ThirdPartyVerificationModel get() {
    // The verifier is taken from its provider at call time, not when the factory is built.
    return provideThirdPartVerificationModel(module, verifierProvider.get());
  }

  public static ThirdPartWalletUiModule_ProvideThirdPartVerificationModelFactory create(
      ThirdPartWalletUiModule module, Provider<ThirdPartyWalletVerifier> verifierProvider) {
    return new ThirdPartWalletUiModule_ProvideThirdPartVerificationModelFactory(module, verifierProvider);
  }

  public static ThirdPartyVerificationModel provideThirdPartVerificationModel(
      ThirdPartWalletUiModule module, ThirdPartyWalletVerifier verifier) {
    return Preconditions.checkNotNullFromProvides(module.provideThirdPartVerificationModel(verifier));
  }
}
