/*
 * Supplies a Flag<Boolean> to Dagger. get() takes a ConstantFlagFactory from its provider and
 * passes it to the companion module's provideConstantFlag. The result is checked for null before
 * it is returned, and this factory keeps no flag instance of its own between calls.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class CorporateCardFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public CorporateCardFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static CorporateCardFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new CorporateCardFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null flag fails at injection time rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(CorporateCardFacilityAccountEntryPointModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
