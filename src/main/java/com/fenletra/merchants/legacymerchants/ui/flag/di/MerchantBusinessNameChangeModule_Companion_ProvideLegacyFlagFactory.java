/*
 * Supplies a Boolean flag to the dependency graph. Each get call resolves a switch key and a
 * legacy flag factory from their providers and hands both to the module companion's
 * provideLegacyFlag. The constructor and create only store the providers, so nothing is resolved
 * until get runs.
 */
package com.fenletra.merchants.legacymerchants.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class MerchantBusinessNameChangeModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // The switch key provider is resolved before the factory provider, and the companion method is
    // called again on every get.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public MerchantBusinessNameChangeModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider, Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static MerchantBusinessNameChangeModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider, Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new MerchantBusinessNameChangeModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // callers never receive a null flag.
    return Preconditions.checkNotNullFromProvides(MerchantBusinessNameChangeModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
