/*
 * Provides a Flag<Boolean> by taking a ConstantFlagFactory from the injected provider and handing
 * it to TMCCardCarouselUpliftModule.Companion.provideConstantFlag. The static provideConstantFlag
 * can be called directly by code that already holds a factory. Both paths share Dagger's null
 * check, which throws NullPointerException if the module returns null.
 */
package com.fenletra.travelmoneycard.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class TMCCardCarouselUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public TMCCardCarouselUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The provider is asked on each call, so this class caches no flag. Any reuse of the flag
    // depends on how the supplied provider scopes its value.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static TMCCardCarouselUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new TMCCardCarouselUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory factory) {
    return Preconditions.checkNotNullFromProvides(TMCCardCarouselUpliftModule.Companion.provideConstantFlag(factory));
  }
}
