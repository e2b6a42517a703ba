/*
 * Produces the Boolean Flag that the module companion builds from a BooleanSwitchKey and a
 * LegacyFlagFactory. get resolves both inputs from their providers and forwards them to the static
 * provideLegacyFlag. That method calls the companion and throws if the companion returns null, so
 * a caller never receives a null flag from either path.
 */
package com.fenletra.accounts.details.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class AccountDetailsComposableFixModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public AccountDetailsComposableFixModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is resolved before the legacy flag factory, since Java evaluates method
    // arguments left to right.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static AccountDetailsComposableFixModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new AccountDetailsComposableFixModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNull(AccountDetailsComposableFixModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
