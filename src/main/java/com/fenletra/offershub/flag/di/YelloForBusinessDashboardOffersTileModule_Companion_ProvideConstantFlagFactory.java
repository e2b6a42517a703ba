package com.fenletra.offershub.flag.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the Flag<Boolean> for the business dashboard offers tile from a ConstantFlagFactory
 * rather than a switch key.
 */
public final class YelloForBusinessDashboardOffersTileModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider2<ConstantFlagFactory> constantFlagFactoryProvider;

  public YelloForBusinessDashboardOffersTileModule_Companion_ProvideConstantFlagFactory(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The constant flag factory is fetched from its provider on every get.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static YelloForBusinessDashboardOffersTileModule_Companion_ProvideConstantFlagFactory create(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new YelloForBusinessDashboardOffersTileModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null from the module method fails here at injection time rather than later at use.
    return Preconditions.checkNotNull(YelloForBusinessDashboardOffersTileModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
