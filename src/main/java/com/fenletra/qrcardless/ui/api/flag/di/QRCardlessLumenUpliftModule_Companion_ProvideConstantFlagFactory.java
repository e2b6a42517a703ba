/*
 * Supplies a Flag<Boolean> to Dagger. Each get call resolves a ConstantFlagFactory from its
 * provider and hands it to the companion's provideConstantFlag, and the result is null-checked
 * before it is returned. Nothing is cached here.
 */
package com.fenletra.qrcardless.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class QRCardlessLumenUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public QRCardlessLumenUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static QRCardlessLumenUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new QRCardlessLumenUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a missing flag fails at injection time rather than later, when it is used.
    return Preconditions.checkNotNullFromProvides(QRCardlessLumenUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
