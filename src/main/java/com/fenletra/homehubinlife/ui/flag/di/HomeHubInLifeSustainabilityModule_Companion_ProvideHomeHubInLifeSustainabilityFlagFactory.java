/*
 * Turns a Flag<Boolean> into the typed HomeHubInLifeSustainabilityFlag, which
 * HomeHubInLifeSwitchManager_Factory takes as its first argument. get reads the stored provider on
 * each call and hands the flag to the companion's provideHomeHubInLifeSustainabilityFlag.
 */
package com.fenletra.homehubinlife.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeSustainabilityFlag;

public final class HomeHubInLifeSustainabilityModule_Companion_ProvideHomeHubInLifeSustainabilityFlagFactory implements Factory<HomeHubInLifeSustainabilityFlag> {
  /**
   * Provider of the untyped flag to wrap. The same module's ProvideLegacyFlagFactory also produces
   * a Flag<Boolean>.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public HomeHubInLifeSustainabilityModule_Companion_ProvideHomeHubInLifeSustainabilityFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeHubInLifeSustainabilityFlag get() {
    return provideHomeHubInLifeSustainabilityFlag(flagProvider.get());
  }

  public static HomeHubInLifeSustainabilityModule_Companion_ProvideHomeHubInLifeSustainabilityFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new HomeHubInLifeSustainabilityModule_Companion_ProvideHomeHubInLifeSustainabilityFlagFactory(flagProvider);
  }

  public static HomeHubInLifeSustainabilityFlag provideHomeHubInLifeSustainabilityFlag(
      Flag<Boolean> flag) {
    // A null from the companion throws a NullPointerException here instead of being passed on to
    // the switch manager.
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeSustainabilityModule.Companion.provideHomeHubInLifeSustainabilityFlag(flag));
  }
}
