/*
 * Dagger factory for the coach module's Flag<Boolean>, built from a BooleanSwitchKey and a
 * LegacyFlagFactory. get resolves both providers, the switch key first, and passes them to the
 * companion's provideLegacyFlag. create takes the two providers in that same order. The static
 * provision method lets a caller supply both instances directly, and it throws on a null result.
 */
package com.fenletra.businesscashflow.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class BusinessCashFlowCoachModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public BusinessCashFlowCoachModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are queried on each call, so any sharing of the returned flag depends on
    // their scoping.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static BusinessCashFlowCoachModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new BusinessCashFlowCoachModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNullFromProvides makes a null return from the companion fail at this point and not
    // at a later read of the flag.
    return Preconditions.checkNotNullFromProvides(BusinessCashFlowCoachModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
