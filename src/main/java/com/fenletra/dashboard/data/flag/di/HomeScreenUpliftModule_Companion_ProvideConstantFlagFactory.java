/*
 * Exposes the Boolean Flag from HomeScreenUpliftModule's companion provider method as a Dagger
 * factory that depends only on a ConstantFlagFactory. get() resolves the ConstantFlagFactory
 * provider on each call and delegates to provideConstantFlag. create only wraps the provider.
 */
package com.fenletra.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class HomeScreenUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public HomeScreenUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static HomeScreenUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new HomeScreenUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so callers never receive a null Flag.
    return Preconditions.checkNotNullFromProvides(HomeScreenUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
