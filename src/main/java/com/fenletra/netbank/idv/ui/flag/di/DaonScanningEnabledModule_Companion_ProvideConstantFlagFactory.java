/*
 * Produces the Flag<Boolean> for the Daon scanning setting by passing a ConstantFlagFactory from
 * its provider to DaonScanningEnabledModule.Companion.provideConstantFlag. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module method fails at once with an
 * exception instead of entering the graph. The module method runs again on every get() call.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class DaonScanningEnabledModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public DaonScanningEnabledModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static DaonScanningEnabledModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new DaonScanningEnabledModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(DaonScanningEnabledModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
