package com.fenletra.homehubinlife.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeMyPropertyLumenUpliftFlag;

/**
 * Wraps a Flag<Boolean> into the typed HomeHubInLifeMyPropertyLumenUpliftFlag so consumers can
 * inject it without a qualifier.
 */
public final class HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideHomeHubInLifeMyPropertyLumenUpliftFlagFactory implements d_2<HomeHubInLifeMyPropertyLumenUpliftFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideHomeHubInLifeMyPropertyLumenUpliftFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HomeHubInLifeMyPropertyLumenUpliftFlag get() {
    // The underlying flag is fetched on each call, so the wrapper is rebuilt every time.
    return provideHomeHubInLifeMyPropertyLumenUpliftFlag(flagProvider.get());
  }

  public static HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideHomeHubInLifeMyPropertyLumenUpliftFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideHomeHubInLifeMyPropertyLumenUpliftFlagFactory(flagProvider);
  }

  /**
   * Delegates the wrapping to the module companion and passes the result through g_2.f.
   */
  public static HomeHubInLifeMyPropertyLumenUpliftFlag provideHomeHubInLifeMyPropertyLumenUpliftFlag(
      Flag<Boolean> flag) {
    return g_2.f(HomeHubInLifeMyPropertyLumenUpliftModule.Companion.provideHomeHubInLifeMyPropertyLumenUpliftFlag(flag));
  }
}
