/*
 * Builds the Boolean Flag for the tracker migration binding. get() fetches a BooleanSwitchKey and
 * a LegacyFlagFactory from their providers, then calls the module companion's provideLegacyFlag
 * with them. Both are resolved on each call in that order, and this class stores neither the
 * inputs nor the resulting Flag.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class HomeHubTrackerLumenMigrationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Kept as a provider rather than a key, so the key is looked up only when get() runs, not when
   * the factory is constructed.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public HomeHubTrackerLumenMigrationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static HomeHubTrackerLumenMigrationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new HomeHubTrackerLumenMigrationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Argument order (key, then factory) follows the module method. A null Flag from the module
   * raises NullPointerException here.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey key,
      LegacyFlagFactory factory) {
    return Preconditions.checkNotNull(HomeHubTrackerLumenMigrationModule.Companion.provideLegacyFlag(key, factory));
  }
}
