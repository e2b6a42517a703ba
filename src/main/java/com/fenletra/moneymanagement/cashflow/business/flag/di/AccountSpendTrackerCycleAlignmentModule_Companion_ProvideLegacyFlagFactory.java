/*
 * Builds the Flag<Boolean> that backs the cycle-alignment flag by combining a BooleanSwitchKey
 * with a LegacyFlagFactory. Both inputs come from injected providers and are passed to the
 * companion's provideLegacyFlag. In this module the switch key comes from the ProvideSwitchKey
 * factory, and the flag built here feeds the ProvideAccountSpendTrackerCycleAlignmentFlag factory.
 */
package com.fenletra.moneymanagement.cashflow.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class AccountSpendTrackerCycleAlignmentModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public AccountSpendTrackerCycleAlignmentModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is resolved before the legacy flag factory, and both are fetched anew on each
    // call because this factory holds no cached flag.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static AccountSpendTrackerCycleAlignmentModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new AccountSpendTrackerCycleAlignmentModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null result from the companion method becomes a NullPointerException here instead of a
    // null Flag reaching its consumers.
    return Preconditions.checkNotNullFromProvides(AccountSpendTrackerCycleAlignmentModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
