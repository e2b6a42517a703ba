/*
 * Supplies a Boolean flag by resolving a ConstantFlagFactory from its provider and passing it to
 * the transactions entry point module companion's provideConstantFlag. The provider is resolved
 * only when get is called, and on every call.
 */
package com.fenletra.merchants.legacymerchants.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class MerchantTransactionsEntryPointModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // The stored provider is read here, so the dependency is resolved only when a flag is
    // requested.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public MerchantTransactionsEntryPointModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static MerchantTransactionsEntryPointModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new MerchantTransactionsEntryPointModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Any null result from the companion is turned into a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(MerchantTransactionsEntryPointModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
