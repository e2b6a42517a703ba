/*
 * Supplies the Boolean Flag that the migration-flag factory consumes. get() asks
 * constantFlagFactoryProvider for a ConstantFlagFactory, and provideConstantFlag hands it to the
 * companion's provideConstantFlag, which returns the Flag.
 */
package com.fenletra.netbank.business.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BuyAHomeDHPMigrationModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public BuyAHomeDHPMigrationModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Nothing is cached here, so each call resolves the ConstantFlagFactory again and yields
    // whatever the companion method returns for it.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BuyAHomeDHPMigrationModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BuyAHomeDHPMigrationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // If the companion method returns null, the checkNotNullFromProvides call throws.
    return Preconditions.checkNotNullFromProvides(BuyAHomeDHPMigrationModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
