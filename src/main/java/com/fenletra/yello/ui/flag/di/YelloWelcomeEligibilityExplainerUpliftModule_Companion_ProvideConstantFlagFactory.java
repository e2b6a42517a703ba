/*
 * Supplies a Flag<Boolean> for the welcome eligibility explainer uplift module. On each get, a
 * ConstantFlagFactory is taken from the stored provider and passed to the module Companion's
 * provideConstantFlag. The returned flag must be non-null, or checkNotNullFromProvides throws.
 */
package com.fenletra.yello.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class YelloWelcomeEligibilityExplainerUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public YelloWelcomeEligibilityExplainerUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static YelloWelcomeEligibilityExplainerUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new YelloWelcomeEligibilityExplainerUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Static path usable without a provider: the caller passes the ConstantFlagFactory directly, and
   * the same non-null check still applies.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(YelloWelcomeEligibilityExplainerUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
