/*
 * Dagger factory that produces the Flag<Boolean> behind the click-to-call text update flag. get
 * resolves a ConstantFlagFactory and hands it to provideConstantFlag. That method delegates to the
 * module companion and rejects a null result, and the other click-to-call factory consumes the
 * resulting flag.
 */
package com.fenletra.contactus.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ClickToCallTextUpdateModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ClickToCallTextUpdateModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ClickToCallTextUpdateModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ClickToCallTextUpdateModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(
      ConstantFlagFactory constantFlagFactory) {
    // A null return from the companion method raises an exception here instead of passing null on
    // to dependents such as ClickToCallTextUpdateFlag.
    return Preconditions.checkNotNullFromProvides(ClickToCallTextUpdateModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
