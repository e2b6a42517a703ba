/*
 * Builds a Flag<Boolean> for the account details module from a BooleanSwitchKey and a
 * LegacyFlagFactory, through the module companion's provideLegacyFlag. get queries both providers
 * on every call, and checkNotNullFromProvides throws if the companion method returns null. The
 * factory stores only the two providers, so the result depends entirely on what they return when
 * get runs.
 */
package com.fenletra.betterbusinessloan.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class BetterBusinessLoanAccountDetailsModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public BetterBusinessLoanAccountDetailsModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Arguments are evaluated left to right, so the switch key is obtained before the legacy flag
    // factory.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static BetterBusinessLoanAccountDetailsModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    // Unlike the switch key factory, this returns a new instance on every call.
    return new BetterBusinessLoanAccountDetailsModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(BetterBusinessLoanAccountDetailsModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
