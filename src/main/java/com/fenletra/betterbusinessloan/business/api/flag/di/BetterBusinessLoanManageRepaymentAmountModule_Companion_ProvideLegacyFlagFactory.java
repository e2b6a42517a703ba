package com.fenletra.betterbusinessloan.business.api.flag.di;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

/**
 * Builds the Flag<Boolean> for the repayment-amount switch from its own switch key and a
 * LegacyFlagFactory; it is separate from the manage-account-native one.
 */
public final class BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider2<BooleanSwitchKey> switchKeyProvider;

  private final Provider2<LegacyFlagFactory> legacyFlagFactoryProvider;

  public BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideLegacyFlagFactory(
      Provider2<BooleanSwitchKey> switchKeyProvider,
      Provider2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved on every call, in provideLegacyFlag parameter order.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideLegacyFlagFactory create(
      Provider2<BooleanSwitchKey> switchKeyProvider,
      Provider2<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Rejects a null flag from the companion method via checkNotNull.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNull(BetterBusinessLoanManageRepaymentAmountModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
