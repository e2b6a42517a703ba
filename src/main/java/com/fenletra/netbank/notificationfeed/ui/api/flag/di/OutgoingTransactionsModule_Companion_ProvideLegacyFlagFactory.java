/*
 * Supplies the Boolean Flag for outgoing transactions. It hands a switch key and a
 * LegacyFlagFactory to the module's Companion.provideLegacyFlag. get() resolves both providers on
 * every call, switch key first, then calls the static provideLegacyFlag, and keeps nothing between
 * calls. The wiring matches the Android bank messages legacy flag, but it uses the
 * OutgoingTransactionsModule Companion.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class OutgoingTransactionsModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Supplies the key that selects which switch backs the flag.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  /**
   * Supplies the factory that builds a flag from that key.
   */
  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public OutgoingTransactionsModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static OutgoingTransactionsModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new OutgoingTransactionsModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // checkNotNull throws a NullPointerException if the Companion returns null.
    return Preconditions.checkNotNull(OutgoingTransactionsModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
