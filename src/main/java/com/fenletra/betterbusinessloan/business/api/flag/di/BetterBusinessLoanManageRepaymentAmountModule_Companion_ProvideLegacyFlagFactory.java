/*
 * Dagger factory for the repayment-amount module's Flag<Boolean>, which the module companion
 * builds from a boolean switch key and a LegacyFlagFactory. Both inputs are held as providers and
 * are only resolved inside get(). get() then forwards them to provideLegacyFlag, which delegates
 * to the companion and refuses a null result through Preconditions.checkNotNull.
 */
package com.fenletra.betterbusinessloan.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is fetched first and the legacy flag factory second, in line with
    // provideLegacyFlag's parameters. Both are looked up anew on every call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // This static method is also callable with values already in hand. A null from the companion
    // becomes a NullPointerException here.
    return Preconditions.checkNotNull(BetterBusinessLoanManageRepaymentAmountModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
