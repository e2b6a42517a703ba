/*
 * Supplies a Boolean Flag. get() reads a BooleanSwitchKey and a LegacyFlagFactory from their
 * providers and passes both to the module companion's provideLegacyFlag. Its Flag<Boolean> output
 * is the same type that the uplift-flag factory in this package takes as input.
 */
package com.fenletra.managecreditcard.statements.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CreditCardsStatementsUpliftModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public CreditCardsStatementsUpliftModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is read before the legacy flag factory, which matches the parameter order of
    // provideLegacyFlag.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static CreditCardsStatementsUpliftModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CreditCardsStatementsUpliftModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // If the companion method returns null, a NullPointerException is raised here and nothing is
    // injected.
    return Preconditions.checkNotNullFromProvides(CreditCardsStatementsUpliftModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
