/*
 * Dagger factory for a Flag<Boolean> that the module companion builds from a boolean switch key
 * and a LegacyFlagFactory. The two dependencies arrive as providers and are only resolved when
 * get() runs. get() passes them to provideLegacyFlag, which delegates to the companion and rejects
 * a null result through Preconditions.checkNotNull.
 */
package com.fenletra.betterbusinessloan.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class BetterBusinessLoanManageAccountNativeModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public BetterBusinessLoanManageAccountNativeModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is resolved before the legacy flag factory, matching the parameter order of
    // provideLegacyFlag. Both are fetched again on each call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static BetterBusinessLoanManageAccountNativeModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new BetterBusinessLoanManageAccountNativeModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // This static method can also be called directly with ready values. A null from the companion
    // raises a NullPointerException here.
    return Preconditions.checkNotNull(BetterBusinessLoanManageAccountNativeModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
