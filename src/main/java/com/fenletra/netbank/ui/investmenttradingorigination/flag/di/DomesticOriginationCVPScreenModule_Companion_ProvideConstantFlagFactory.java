/*
 * Dagger factory supplying a Flag<Boolean> that the module companion builds from a
 * ConstantFlagFactory. Each get resolves the ConstantFlagFactory through its provider, so this
 * factory caches no flag; create only wraps the provider.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class DomesticOriginationCVPScreenModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public DomesticOriginationCVPScreenModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static DomesticOriginationCVPScreenModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new DomesticOriginationCVPScreenModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides turns a null from the companion into a NullPointerException, so
    // consumers of this binding always receive a non-null Flag.
    return Preconditions.checkNotNullFromProvides(DomesticOriginationCVPScreenModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
