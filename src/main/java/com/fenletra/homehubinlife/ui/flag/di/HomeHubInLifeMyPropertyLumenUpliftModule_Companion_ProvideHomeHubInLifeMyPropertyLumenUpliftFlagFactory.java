/*
 * Wraps a Flag<Boolean> into the typed HomeHubInLifeMyPropertyLumenUpliftFlag, which
 * HomeHubInLifeSwitchManager_Factory takes as its fifth argument. get pulls the Flag<Boolean> from
 * the stored provider and passes it to the companion's
 * provideHomeHubInLifeMyPropertyLumenUpliftFlag.
 */
package com.fenletra.homehubinlife.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeMyPropertyLumenUpliftFlag;

public final class HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideHomeHubInLifeMyPropertyLumenUpliftFlagFactory implements Factory<HomeHubInLifeMyPropertyLumenUpliftFlag> {
  /**
   * Flag<Boolean> is also the type used by the other flag modules in this package, so which
   * binding fills this provider depends on how the component wires this factory.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideHomeHubInLifeMyPropertyLumenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeHubInLifeMyPropertyLumenUpliftFlag get() {
    return provideHomeHubInLifeMyPropertyLumenUpliftFlag(flagProvider.get());
  }

  public static HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideHomeHubInLifeMyPropertyLumenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideHomeHubInLifeMyPropertyLumenUpliftFlagFactory(flagProvider);
  }

  public static HomeHubInLifeMyPropertyLumenUpliftFlag provideHomeHubInLifeMyPropertyLumenUpliftFlag(
      Flag<Boolean> flag) {
    // The wrapped flag is checked for null before it is returned, so a null from the companion
    // throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeMyPropertyLumenUpliftModule.Companion.provideHomeHubInLifeMyPropertyLumenUpliftFlag(flag));
  }
}
