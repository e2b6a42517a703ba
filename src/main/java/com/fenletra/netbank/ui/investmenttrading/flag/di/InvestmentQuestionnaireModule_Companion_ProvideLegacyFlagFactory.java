/*
 * Builds the Boolean Flag from two inputs. get() resolves a BooleanSwitchKey and a
 * LegacyFlagFactory from their providers and hands both to the module companion, which combines
 * them into the flag. Nothing is cached here, so each get() asks both providers again.
 */
package com.fenletra.netbank.ui.investmenttrading.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class InvestmentQuestionnaireModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public InvestmentQuestionnaireModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Arguments are evaluated left to right: the switch key is resolved before the legacy factory,
    // so if the key provider throws, the factory provider is never asked.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static InvestmentQuestionnaireModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new InvestmentQuestionnaireModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the companion is turned into an immediate exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(InvestmentQuestionnaireModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
