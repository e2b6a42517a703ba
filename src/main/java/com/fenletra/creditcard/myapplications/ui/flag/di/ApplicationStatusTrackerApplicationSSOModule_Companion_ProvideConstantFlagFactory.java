/*
 * Exposes ApplicationStatusTrackerApplicationSSOModule.Companion.provideConstantFlag as a Dagger
 * Factory for Flag<Boolean>. get() obtains a ConstantFlagFactory from the stored provider and
 * passes it to the companion method. That method is called statically, so no module instance is
 * held. The resulting flag is null-checked before it is returned.
 */
package com.fenletra.creditcard.myapplications.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ApplicationStatusTrackerApplicationSSOModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ApplicationStatusTrackerApplicationSSOModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ApplicationStatusTrackerApplicationSSOModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ApplicationStatusTrackerApplicationSSOModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides raises NullPointerException rather than hand a null Flag<Boolean>
    // to dependents.
    return Preconditions.checkNotNullFromProvides(ApplicationStatusTrackerApplicationSSOModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
