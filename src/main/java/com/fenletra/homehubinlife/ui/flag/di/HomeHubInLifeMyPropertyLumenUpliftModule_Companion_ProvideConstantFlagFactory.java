package com.fenletra.homehubinlife.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the Flag<Boolean> for the lumen uplift feature from a ConstantFlagFactory rather than a
 * switch key.
 */
public final class HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // A ConstantFlagFactory is taken from the supplier on every call, so each get() builds a new
    // flag.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Delegates to the module companion; the result is passed through g_2.f before being returned.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return g_2.f(HomeHubInLifeMyPropertyLumenUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
