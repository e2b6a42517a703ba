package com.fenletra.homehubinlife.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeSustainabilityFlag;

/**
 * Wraps a Flag<Boolean> into the typed HomeHubInLifeSustainabilityFlag.
 */
public final class HomeHubInLifeSustainabilityModule_Companion_ProvideHomeHubInLifeSustainabilityFlagFactory implements d_2<HomeHubInLifeSustainabilityFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public HomeHubInLifeSustainabilityModule_Companion_ProvideHomeHubInLifeSustainabilityFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeHubInLifeSustainabilityFlag get() {
    // Reads the supplier on each call, so no wrapper is shared between calls.
    return provideHomeHubInLifeSustainabilityFlag(flagProvider.get());
  }

  public static HomeHubInLifeSustainabilityModule_Companion_ProvideHomeHubInLifeSustainabilityFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new HomeHubInLifeSustainabilityModule_Companion_ProvideHomeHubInLifeSustainabilityFlagFactory(flagProvider);
  }

  /**
   * Delegates the wrapping to the module companion and passes the result through g_2.f.
   */
  public static HomeHubInLifeSustainabilityFlag provideHomeHubInLifeSustainabilityFlag(
      Flag<Boolean> flag) {
    return g_2.f(HomeHubInLifeSustainabilityModule.Companion.provideHomeHubInLifeSustainabilityFlag(flag));
  }
}
