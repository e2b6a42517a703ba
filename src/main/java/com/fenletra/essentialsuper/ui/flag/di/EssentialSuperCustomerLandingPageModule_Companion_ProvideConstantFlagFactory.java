package com.fenletra.essentialsuper.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Builds the plain Flag<Boolean> that the landing-page binding consumes. It holds no instance of
 * its own, so each get() builds a new result from the factory fetched at that moment.
 */
public final class EssentialSuperCustomerLandingPageModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public EssentialSuperCustomerLandingPageModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The factory is fetched on every call rather than in the constructor, so the flag's lifetime
    // follows whatever the dependency yields.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static EssentialSuperCustomerLandingPageModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new EssentialSuperCustomerLandingPageModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // The result of the module method always passes through g_2.f before it is returned.
    return g_2.f(EssentialSuperCustomerLandingPageModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
