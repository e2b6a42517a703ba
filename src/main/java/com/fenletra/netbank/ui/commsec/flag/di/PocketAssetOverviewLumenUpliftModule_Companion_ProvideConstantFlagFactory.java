/*
 * Creates this module's Flag<Boolean> by passing a ConstantFlagFactory from the injected provider
 * to the companion's provideConstantFlag. A new factory is fetched on every get(), and a null
 * result is rejected. The output type matches the input of the PocketAssetOverviewLumenUpliftFlag
 * factory.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class PocketAssetOverviewLumenUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Each call asks the provider again; no value is kept between calls.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public PocketAssetOverviewLumenUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static PocketAssetOverviewLumenUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    // Returns a new factory bound to the given provider on every call.
    return new PocketAssetOverviewLumenUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(PocketAssetOverviewLumenUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
