package com.fenletra.homehubinlife.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeRetirementMessageFlag;

/**
 * Wraps a Flag<Boolean> into the typed HomeHubInLifeRetirementMessageFlag.
 */
public final class HomeHubInLifeRetirementMessageModule_Companion_ProvideHomeHubInLifeRetirementMessageFlagFactory implements d_2<HomeHubInLifeRetirementMessageFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public HomeHubInLifeRetirementMessageModule_Companion_ProvideHomeHubInLifeRetirementMessageFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeHubInLifeRetirementMessageFlag get() {
    // Fetches the underlying flag on every call; no instance is kept between calls.
    return provideHomeHubInLifeRetirementMessageFlag(flagProvider.get());
  }

  public static HomeHubInLifeRetirementMessageModule_Companion_ProvideHomeHubInLifeRetirementMessageFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new HomeHubInLifeRetirementMessageModule_Companion_ProvideHomeHubInLifeRetirementMessageFlagFactory(flagProvider);
  }

  /**
   * Wrapping is done by the module companion, with the result passed through g_2.f.
   */
  public static HomeHubInLifeRetirementMessageFlag provideHomeHubInLifeRetirementMessageFlag(
      Flag<Boolean> flag) {
    return g_2.f(HomeHubInLifeRetirementMessageModule.Companion.provideHomeHubInLifeRetirementMessageFlag(flag));
  }
}
