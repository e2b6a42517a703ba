/*
 * Supplies a Flag<Boolean> to Dagger by taking a ConstantFlagFactory from its provider and passing
 * it to the landing-page module's Companion.provideConstantFlag, which must not return null. get()
 * serves the injection graph. The static provideConstantFlag runs the same step for a caller that
 * already holds a ConstantFlagFactory.
 */
package com.fenletra.essentialsuper.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class EssentialSuperCustomerLandingPageModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Queried on every get(), so this factory keeps no Flag of its own; any reuse depends on how
   * this provider is bound.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public EssentialSuperCustomerLandingPageModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static EssentialSuperCustomerLandingPageModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new EssentialSuperCustomerLandingPageModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(EssentialSuperCustomerLandingPageModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
