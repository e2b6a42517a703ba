/*
 * Turns a Flag<Boolean> into the typed HomeHubInLifeRetirementMessageFlag, which
 * HomeHubInLifeSwitchManager_Factory takes as its third argument. get reads the stored provider
 * once per call and hands the flag to the companion's provideHomeHubInLifeRetirementMessageFlag.
 */
package com.fenletra.homehubinlife.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeRetirementMessageFlag;

public final class HomeHubInLifeRetirementMessageModule_Companion_ProvideHomeHubInLifeRetirementMessageFlagFactory implements Factory<HomeHubInLifeRetirementMessageFlag> {
  /**
   * Provider of the untyped flag this factory wraps. The same module's ProvideLegacyFlagFactory
   * also produces a Flag<Boolean>.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public HomeHubInLifeRetirementMessageModule_Companion_ProvideHomeHubInLifeRetirementMessageFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeHubInLifeRetirementMessageFlag get() {
    return provideHomeHubInLifeRetirementMessageFlag(flagProvider.get());
  }

  public static HomeHubInLifeRetirementMessageModule_Companion_ProvideHomeHubInLifeRetirementMessageFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new HomeHubInLifeRetirementMessageModule_Companion_ProvideHomeHubInLifeRetirementMessageFlagFactory(flagProvider);
  }

  public static HomeHubInLifeRetirementMessageFlag provideHomeHubInLifeRetirementMessageFlag(
      Flag<Boolean> flag) {
    // Throws a NullPointerException if the companion returns null, so the switch manager is never
    // built with a missing retirement message flag.
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeRetirementMessageModule.Companion.provideHomeHubInLifeRetirementMessageFlag(flag));
  }
}
