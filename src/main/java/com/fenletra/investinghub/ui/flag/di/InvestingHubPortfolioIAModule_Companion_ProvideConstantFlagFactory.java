/*
 * Builds a Flag<Boolean> from a ConstantFlagFactory through the companion's provideConstantFlag,
 * where the sibling modules build theirs from a switch key and a LegacyFlagFactory. get() fetches
 * the ConstantFlagFactory and delegates to the static helper, which rejects a null flag. Its
 * output type matches the input of the PortfolioIA flag factory in this package.
 */
package com.fenletra.investinghub.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class InvestingHubPortfolioIAModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Queried on each get(); the factory keeps no other state.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public InvestingHubPortfolioIAModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Nothing is cached, so each call asks the companion for a flag again.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static InvestingHubPortfolioIAModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new InvestingHubPortfolioIAModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(InvestingHubPortfolioIAModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
