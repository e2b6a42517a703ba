/*
 * Produces this module's Flag<Boolean> from a ConstantFlagFactory instead of a switch key and
 * legacy factory. get() fetches the constant flag factory on each call and passes it to the
 * companion's provideConstantFlag, whose result must not be null.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class MarketOrderApiMigrationModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // The constant flag factory is requested from its provider on every call; nothing is cached
    // here.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public MarketOrderApiMigrationModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static MarketOrderApiMigrationModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    // Builds a new factory around the given provider on each call.
    return new MarketOrderApiMigrationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // NullPointerException is thrown here if the companion returns null, so the failure appears
    // when the flag is provided.
    return Preconditions.checkNotNullFromProvides(MarketOrderApiMigrationModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
