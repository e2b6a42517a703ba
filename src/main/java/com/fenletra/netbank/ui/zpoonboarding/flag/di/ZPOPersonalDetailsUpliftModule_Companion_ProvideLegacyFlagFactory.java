/*
 * Builds the Flag<Boolean> for ZPOPersonalDetailsUpliftModule from two inputs, a BooleanSwitchKey
 * and a LegacyFlagFactory. Both are resolved from providers held since construction and passed to
 * ZPOPersonalDetailsUpliftModule.Companion.provideLegacyFlag. The key's type matches what
 * ProvideSwitchKeyFactory supplies, and the resulting Flag<Boolean> matches the input of
 * ProvideZPOPersonalDetailsUpliftFlagFactory.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class ZPOPersonalDetailsUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ZPOPersonalDetailsUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is resolved before the legacy flag factory, and both are resolved on each
    // call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static ZPOPersonalDetailsUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ZPOPersonalDetailsUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ZPOPersonalDetailsUpliftModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
