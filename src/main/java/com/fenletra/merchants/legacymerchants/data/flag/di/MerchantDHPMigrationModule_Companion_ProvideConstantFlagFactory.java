/*
 * Supplies a Flag<Boolean> to Dagger by taking a ConstantFlagFactory from its provider and passing
 * it to the companion's provideConstantFlag. The create method builds the factory for a graph,
 * while the static provideConstantFlag runs the same provision with an instance the caller already
 * holds.
 */
package com.fenletra.merchants.legacymerchants.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class MerchantDHPMigrationModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public MerchantDHPMigrationModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // This resolves the provider on every call and caches nothing, so each get runs the module
    // method again.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static MerchantDHPMigrationModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new MerchantDHPMigrationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches injected code.
    return Preconditions.checkNotNullFromProvides(MerchantDHPMigrationModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
