/*
 * Supplies a Flag<Boolean> by asking DisputeAssistantDatePickerModule.Companion to build it from a
 * ConstantFlagFactory. A caller either holds an instance from create or calls the static
 * provideConstantFlag directly. Each get() first resolves the ConstantFlagFactory from its
 * provider and then passes it to provideConstantFlag.
 */
package com.fenletra.assistant.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class DisputeAssistantDatePickerModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public DisputeAssistantDatePickerModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static DisputeAssistantDatePickerModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new DisputeAssistantDatePickerModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Throws NullPointerException if the module method returns null, so a null flag fails here
    // rather than at a later use.
    return Preconditions.checkNotNullFromProvides(DisputeAssistantDatePickerModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
