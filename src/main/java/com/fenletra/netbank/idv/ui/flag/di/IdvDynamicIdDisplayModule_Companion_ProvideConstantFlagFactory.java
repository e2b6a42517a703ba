/*
 * Supplies a Boolean Flag to Dagger by passing the ConstantFlagFactory from its provider to the
 * companion's provideConstantFlag and rejecting a null result. get resolves the dependency on each
 * call. The static provideConstantFlag lets other callers run the same null check without a
 * factory instance.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class IdvDynamicIdDisplayModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * get asks this provider on every call, so the provider's own scope decides whether the same
   * ConstantFlagFactory is reused.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public IdvDynamicIdDisplayModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static IdvDynamicIdDisplayModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new IdvDynamicIdDisplayModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws if the module method returns null, so callers
   * never receive a null Flag.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(IdvDynamicIdDisplayModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
