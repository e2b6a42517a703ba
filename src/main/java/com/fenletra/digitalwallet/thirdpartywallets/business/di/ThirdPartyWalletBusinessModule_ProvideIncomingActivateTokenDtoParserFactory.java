/*
 * Adapts the module's provideIncomingActivateTokenDtoParser method to Dagger's Factory interface.
 * It keeps the module instance and a Gson provider, and get fetches a Gson and delegates to the
 * module.
 */
package com.fenletra.digitalwallet.thirdpartywallets.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.IncomingActivateTokenDtoParser;
import com.google.gson.Gson;

public final class ThirdPartyWalletBusinessModule_ProvideIncomingActivateTokenDtoParserFactory implements Factory<IncomingActivateTokenDtoParser> {
  private final ThirdPartyWalletBusinessModule module;

  private final Provider<Gson> gsonProvider;

  public ThirdPartyWalletBusinessModule_ProvideIncomingActivateTokenDtoParserFactory(
      ThirdPartyWalletBusinessModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IncomingActivateTokenDtoParser get() {
    return provideIncomingActivateTokenDtoParser(module, gsonProvider.get());
  }

  /**
   * Keeps the module instance itself rather than a provider of it, so every parser comes from that
   * same module object.
   */
  public static ThirdPartyWalletBusinessModule_ProvideIncomingActivateTokenDtoParserFactory create(
      ThirdPartyWalletBusinessModule module, Provider<Gson> gsonProvider) {
    return new ThirdPartyWalletBusinessModule_ProvideIncomingActivateTokenDtoParserFactory(module, gsonProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException if the module returns null, instead
   * of letting null reach dependents.
   */
  public static IncomingActivateTokenDtoParser provideIncomingActivateTokenDtoParser(
      ThirdPartyWalletBusinessModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideIncomingActivateTokenDtoParser(gson));
  }
}
