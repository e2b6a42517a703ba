/*
 * Builds a Boolean flag for Dagger by taking a ConstantFlagFactory from the stored provider on
 * each get call and passing it to the companion's provideConstantFlag. The static
 * provideConstantFlag runs the same step without a factory instance, and create only wraps the
 * provider in a new factory.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class MoneyPlanModularisedModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public MoneyPlanModularisedModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static MoneyPlanModularisedModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new MoneyPlanModularisedModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the companion method into a
   * NullPointerException. A missing flag therefore fails at injection time, not later at first
   * use.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory factory) {
    return Preconditions.checkNotNullFromProvides(MoneyPlanModularisedModule.Companion.provideConstantFlag(factory));
  }
}
