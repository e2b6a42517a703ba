/*
 * Provides a Flag<Boolean> for the business dashboard offers tile by fetching a
 * ConstantFlagFactory from its provider and passing it to
 * YelloForBusinessDashboardOffersTileModule.Companion.provideConstantFlag. No switch key is
 * involved, unlike the legacy-flag factories in this package.
 */
package com.fenletra.offershub.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class YelloForBusinessDashboardOffersTileModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public YelloForBusinessDashboardOffersTileModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The provider is resolved afresh on each call; no flag is cached.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static YelloForBusinessDashboardOffersTileModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new YelloForBusinessDashboardOffersTileModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null from the module raises NullPointerException rather than being returned.
    return Preconditions.checkNotNull(YelloForBusinessDashboardOffersTileModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
