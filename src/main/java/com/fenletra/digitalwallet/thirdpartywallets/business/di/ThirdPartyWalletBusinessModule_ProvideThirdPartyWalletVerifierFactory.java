/*
 * Turns the module's provideThirdPartyWalletVerifier method into a Dagger Factory for
 * ThirdPartyWalletVerifier. The factory holds the module object plus providers for an
 * ActivateTokenServiceManager and an IncomingActivateTokenDtoParser. get draws one value from each
 * provider and passes them, with the module, to the static provideThirdPartyWalletVerifier, which
 * calls the module and rejects a null result.
 */
package com.fenletra.digitalwallet.thirdpartywallets.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyWalletVerifier;
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.IncomingActivateTokenDtoParser;
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.respository.ActivateTokenServiceManager;

public final class ThirdPartyWalletBusinessModule_ProvideThirdPartyWalletVerifierFactory implements Factory<ThirdPartyWalletVerifier> {
  private final ThirdPartyWalletBusinessModule module;

  private final Provider<ActivateTokenServiceManager> activateTokenServiceManagerProvider;

  private final Provider<IncomingActivateTokenDtoParser> parserProvider;

  public ThirdPartyWalletBusinessModule_ProvideThirdPartyWalletVerifierFactory(
      ThirdPartyWalletBusinessModule module,
      Provider<ActivateTokenServiceManager> activateTokenServiceManagerProvider,
      Provider<IncomingActivateTokenDtoParser> parserProvider) {
    this.module = module;
    this.activateTokenServiceManagerProvider = activateTokenServiceManagerProvider;
    this.parserProvider = parserProvider;
  }

  /**
   * The manager provider is read before the parser provider; a failure in either surfaces from get
   * before the module is called.
   */
  @Override
  public ThirdPartyWalletVerifier get() {
    return provideThirdPartyWalletVerifier(module, activateTokenServiceManagerProvider.get(), parserProvider.get());
  }

  public static ThirdPartyWalletBusinessModule_ProvideThirdPartyWalletVerifierFactory create(
      ThirdPartyWalletBusinessModule module,
      Provider<ActivateTokenServiceManager> activateTokenServiceManagerProvider,
      Provider<IncomingActivateTokenDtoParser> parserProvider) {
    return new ThirdPartyWalletBusinessModule_ProvideThirdPartyWalletVerifierFactory(module, activateTokenServiceManagerProvider, parserProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand.
   * Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
   * callers never receive a null verifier.
   */
  public static ThirdPartyWalletVerifier provideThirdPartyWalletVerifier(
      ThirdPartyWalletBusinessModule module, ActivateTokenServiceManager activateTokenServiceManager,
      IncomingActivateTokenDtoParser parser) {
    return Preconditions.checkNotNull(module.provideThirdPartyWalletVerifier(activateTokenServiceManager, parser));
  }
}
