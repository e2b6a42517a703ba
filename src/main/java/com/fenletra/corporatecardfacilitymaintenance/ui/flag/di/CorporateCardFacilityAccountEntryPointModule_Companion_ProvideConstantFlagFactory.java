package com.fenletra.corporatecardfacilitymaintenance.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the Flag<Boolean> built by the module's companion from a ConstantFlagFactory; it is the
 * input to the entry-point flag factory below.
 */
public final class CorporateCardFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public CorporateCardFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The factory is fetched on each call, so every get() builds a new flag rather than caching
    // one.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static CorporateCardFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new CorporateCardFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Static form lets generated components call the module method directly without making a factory
   * instance.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // The companion's result goes through g_2.f before it is returned.
    return g_2.f(CorporateCardFacilityAccountEntryPointModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
