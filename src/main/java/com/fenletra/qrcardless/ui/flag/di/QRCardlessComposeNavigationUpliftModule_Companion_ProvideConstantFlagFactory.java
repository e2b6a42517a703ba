/*
 * Supplies a Flag<Boolean> to the Dagger graph. It takes a ConstantFlagFactory from the injected
 * provider, passes it to the module companion's provideConstantFlag, and rejects a null result.
 */
package com.fenletra.qrcardless.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class QRCardlessComposeNavigationUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * This provider is read only inside get(), so a new ConstantFlagFactory is requested on every
   * call and none is held by this class.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public QRCardlessComposeNavigationUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static QRCardlessComposeNavigationUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new QRCardlessComposeNavigationUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands null to dependents.
    return Preconditions.checkNotNullFromProvides(QRCardlessComposeNavigationUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
