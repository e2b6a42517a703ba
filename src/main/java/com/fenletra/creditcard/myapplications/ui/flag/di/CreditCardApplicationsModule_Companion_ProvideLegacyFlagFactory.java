/*
 * Exposes CreditCardApplicationsModule.Companion.provideLegacyFlag as a Dagger Factory for
 * Flag<Boolean>, combining a BooleanSwitchKey and a LegacyFlagFactory drawn from two providers.
 * get() resolves both and passes them to the companion method, which is called statically with no
 * module instance. The result is null-checked before it is returned.
 */
package com.fenletra.creditcard.myapplications.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CreditCardApplicationsModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public CreditCardApplicationsModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both dependencies are resolved afresh on each call, the switch key first and the flag
    // factory second, matching the parameter order of provideLegacyFlag.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static CreditCardApplicationsModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CreditCardApplicationsModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(CreditCardApplicationsModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
