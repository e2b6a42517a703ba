/*
 * Turns a Flag<Boolean> into a HomeHubInLifeDecommissionFlag by delegating to
 * HomeHubInLifeDecommissionModule.Companion. get() resolves the flag provider and passes the flag
 * to the static provide method. That method wraps the module call in a null check.
 */
package com.fenletra.homehubinlife.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.homehubinlife.business.api.flag.HomeHubInLifeDecommissionFlag;

public final class HomeHubInLifeDecommissionModule_Companion_ProvideHomeHubInLifeDecommissionFlagFactory implements Factory<HomeHubInLifeDecommissionFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public HomeHubInLifeDecommissionModule_Companion_ProvideHomeHubInLifeDecommissionFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeHubInLifeDecommissionFlag get() {
    return provideHomeHubInLifeDecommissionFlag(flagProvider.get());
  }

  public static HomeHubInLifeDecommissionModule_Companion_ProvideHomeHubInLifeDecommissionFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new HomeHubInLifeDecommissionModule_Companion_ProvideHomeHubInLifeDecommissionFlagFactory(flagProvider);
  }

  public static HomeHubInLifeDecommissionFlag provideHomeHubInLifeDecommissionFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null decommission flag never reaches the caller.
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeDecommissionModule.Companion.provideHomeHubInLifeDecommissionFlag(flag));
  }
}
