/*
 * Builds the Flag<Boolean> that the confirmation-of-payee flag factory consumes. It reads a
 * BooleanSwitchKey and a LegacyFlagFactory from their providers and hands both to
 * ConfirmationOfPayeeModule.Companion.provideLegacyFlag. The switch key comes from its own
 * binding, so changing which switch backs the flag is done in that binding, not in this class.
 */
package com.fenletra.netbank.ui.payments.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class ConfirmationOfPayeeModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ConfirmationOfPayeeModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved on every call, switch key first, before the companion method
    // runs; an exception from either stops the flag from being built.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static ConfirmationOfPayeeModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ConfirmationOfPayeeModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null flag from the companion stops here with a NullPointerException instead of reaching
    // the classes that inject it.
    return Preconditions.checkNotNull(ConfirmationOfPayeeModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
