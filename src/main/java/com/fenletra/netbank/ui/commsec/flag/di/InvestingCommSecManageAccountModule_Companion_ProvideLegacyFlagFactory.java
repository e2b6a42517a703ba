/*
 * Creates this module's Flag<Boolean> by giving a BooleanSwitchKey and a LegacyFlagFactory, each
 * from its own provider, to the companion's provideLegacyFlag. The key is resolved before the
 * factory on each get(), and the result is checked for null. Its output is the type consumed by
 * the InvestingCommSecManageAccountFlag factory.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class InvestingCommSecManageAccountModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Source of the switch key, the first argument handed to provideLegacyFlag.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Both providers are called on each get(), the key first because Java evaluates arguments left
    // to right.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public InvestingCommSecManageAccountModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static InvestingCommSecManageAccountModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new InvestingCommSecManageAccountModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNullFromProvides turns a null from the companion into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InvestingCommSecManageAccountModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
