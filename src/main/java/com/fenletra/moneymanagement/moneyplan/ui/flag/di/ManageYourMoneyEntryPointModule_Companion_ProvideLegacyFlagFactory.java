/*
 * Produces a Boolean flag for Dagger by resolving a BooleanSwitchKey and a LegacyFlagFactory from
 * their providers and passing both to the companion's provideLegacyFlag. The constructor or create
 * stores the providers, not their values, so each get call resolves both again. Any caching or
 * scoping therefore depends on the providers themselves. Java evaluates arguments left to right,
 * so the switch key is always fetched before the factory.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class ManageYourMoneyEntryPointModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ManageYourMoneyEntryPointModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static ManageYourMoneyEntryPointModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ManageYourMoneyEntryPointModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Callers can use this static method without a factory instance. If the companion method returns
   * null, checkNotNullFromProvides throws a NullPointerException, so a Flag<Boolean> from here is
   * never null.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey key,
      LegacyFlagFactory factory) {
    return Preconditions.checkNotNullFromProvides(ManageYourMoneyEntryPointModule.Companion.provideLegacyFlag(key, factory));
  }
}
