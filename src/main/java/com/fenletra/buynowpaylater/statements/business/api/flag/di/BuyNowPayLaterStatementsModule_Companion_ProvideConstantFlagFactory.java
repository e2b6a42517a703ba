/*
 * Provides a Flag<Boolean> by handing a ConstantFlagFactory to the module companion's
 * provideConstantFlag. get reads the ConstantFlagFactory provider again on each call and keeps no
 * result, so repeated calls may return different Flag objects unless the companion reuses one.
 */
package com.fenletra.buynowpaylater.statements.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BuyNowPayLaterStatementsModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public BuyNowPayLaterStatementsModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BuyNowPayLaterStatementsModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BuyNowPayLaterStatementsModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Static so callers can reach the companion without a factory object. checkNotNullFromProvides
   * turns a null result from the companion into an immediate exception.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(BuyNowPayLaterStatementsModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
