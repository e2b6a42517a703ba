/*
 * Supplies the Flag<Boolean> made by ZPOAemPagesV2Module.Companion.provideConstantFlag from a
 * ConstantFlagFactory. get resolves the factory provider on each call and passes the result to the
 * static provideConstantFlag, which rejects a null result.
 */
package com.fenletra.netbank.business.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ZPOAemPagesV2Module_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ZPOAemPagesV2Module_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  /**
   * Wraps the provider in a new factory; nothing is resolved until get runs.
   */
  public static ZPOAemPagesV2Module_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ZPOAemPagesV2Module_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNull throws NullPointerException if the module method returns null, so consumers of
    // this binding never receive null.
    return Preconditions.checkNotNull(ZPOAemPagesV2Module.Companion.provideConstantFlag(constantFlagFactory));
  }
}
