/*
 * Supplies a Boolean flag by resolving a ConstantFlagFactory from its provider and passing it to
 * the terminal-closure module companion's provideConstantFlag. The provider is stored at
 * construction and read only inside get, which calls the companion on every call.
 */
package com.fenletra.merchants.legacymerchants.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class MerchantTerminalClosureEssentialsUIUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Resolving the constant flag factory here rather than in the constructor lets the graph defer
    // or scope that dependency as it chooses.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public MerchantTerminalClosureEssentialsUIUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static MerchantTerminalClosureEssentialsUIUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new MerchantTerminalClosureEssentialsUIUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // The companion's result is passed through checkNotNullFromProvides, so a null flag raises a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(MerchantTerminalClosureEssentialsUIUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
