/*
 * Hands Dagger a HomeHubTrackerLumenMigrationFlag. get() pulls a Boolean Flag from flagProvider
 * and passes it to the module companion's provideHomeHubTrackerLumenMigrationFlag. The static
 * method accepts a Flag directly for callers outside the provider chain and applies the same null
 * check.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubTrackerLumenMigrationFlag;

public final class HomeHubTrackerLumenMigrationModule_Companion_ProvideHomeHubTrackerLumenMigrationFlagFactory implements Factory<HomeHubTrackerLumenMigrationFlag> {
  /**
   * Queried afresh on every get(). Nothing is cached here, so the provider's own binding decides
   * whether repeated calls share a Flag.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public HomeHubTrackerLumenMigrationModule_Companion_ProvideHomeHubTrackerLumenMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeHubTrackerLumenMigrationFlag get() {
    return provideHomeHubTrackerLumenMigrationFlag(flagProvider.get());
  }

  public static HomeHubTrackerLumenMigrationModule_Companion_ProvideHomeHubTrackerLumenMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new HomeHubTrackerLumenMigrationModule_Companion_ProvideHomeHubTrackerLumenMigrationFlagFactory(flagProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException, so the tracker flag can never be
   * injected as null.
   */
  public static HomeHubTrackerLumenMigrationFlag provideHomeHubTrackerLumenMigrationFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNull(HomeHubTrackerLumenMigrationModule.Companion.provideHomeHubTrackerLumenMigrationFlag(flag));
  }
}
