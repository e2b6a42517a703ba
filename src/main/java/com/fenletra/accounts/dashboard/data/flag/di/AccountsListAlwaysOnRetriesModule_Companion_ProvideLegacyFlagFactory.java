/*
 * Creates the Flag<Boolean> for the retries module from two inputs: a BooleanSwitchKey and a
 * LegacyFlagFactory, each taken from its own provider.
 * AccountsListAlwaysOnRetriesModule.Companion.provideLegacyFlag combines them into the flag, and
 * the result is null-checked before it is returned.
 */
package com.fenletra.accounts.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class AccountsListAlwaysOnRetriesModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * This key is passed as the first argument of the module method.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  /**
   * This provider supplies the LegacyFlagFactory passed as the second argument.
   */
  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public AccountsListAlwaysOnRetriesModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved on every call, the key first and then the factory. They are
    // passed to the module method in that order.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static AccountsListAlwaysOnRetriesModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new AccountsListAlwaysOnRetriesModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey key,
      LegacyFlagFactory factory) {
    // This path throws NullPointerException if provideLegacyFlag returns null.
    return Preconditions.checkNotNullFromProvides(AccountsListAlwaysOnRetriesModule.Companion.provideLegacyFlag(key, factory));
  }
}
