/*
 * Supplies a Flag<Boolean> for Dagger from a BooleanSwitchKey provider and a LegacyFlagFactory
 * provider. The static create stores both providers. Each get resolves the switch key and then the
 * legacy factory, and passes them to the static provideLegacyFlag. That method delegates to the
 * module companion and rejects a null result. The switch key type matches what
 * ProvideSwitchKeyFactory produces.
 */
package com.fenletra.transactions.details.business.flag.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class EnrichedTransactionsMerchantLogoModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public EnrichedTransactionsMerchantLogoModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is resolved before the legacy factory, following left-to-right argument
    // evaluation. Both are requested again on every call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static EnrichedTransactionsMerchantLogoModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new EnrichedTransactionsMerchantLogoModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // If the companion returns null, Dagger's checkNotNullFromProvides throws at this point, so
    // callers never receive a null flag.
    return Preconditions.checkNotNullFromProvides(EnrichedTransactionsMerchantLogoModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
