/*
 * Supplies the Flag<Boolean> binding for Dagger by handing a ConstantFlagFactory from its provider
 * to the companion provider method of Authorize3DSecurePaymentsModule. get resolves the
 * ConstantFlagFactory at call time and delegates to the static provideConstantFlag, which can also
 * be called directly with a factory already in hand.
 */
package com.fenletra.authorize3dsecure.payments.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class Authorize3DSecurePaymentsModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public Authorize3DSecurePaymentsModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static Authorize3DSecurePaymentsModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new Authorize3DSecurePaymentsModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * A null result from the module method ends in a NullPointerException, so callers never receive
   * a null flag.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Guards against a null value from the module's provider method.
    return Preconditions.checkNotNullFromProvides(Authorize3DSecurePaymentsModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
