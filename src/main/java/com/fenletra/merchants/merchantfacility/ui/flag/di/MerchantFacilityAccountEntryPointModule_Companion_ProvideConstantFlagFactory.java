/*
 * Supplies a Flag<Boolean> for Dagger by passing a ConstantFlagFactory to
 * MerchantFacilityAccountEntryPointModule.Companion.provideConstantFlag. get() resolves the
 * factory from its provider and delegates to the static provideConstantFlag, which rejects a null
 * result.
 */
package com.fenletra.merchants.merchantfacility.ui.flag.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

import dagger.internal.Factory;

public final class MerchantFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public MerchantFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The module is called again on each get(), because this class keeps no result of its own.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static MerchantFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new MerchantFacilityAccountEntryPointModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /** Proxies {@link MerchantFacilityAccountEntryPointModule.Companion#provideConstantFlag(ConstantFlagFactory)}. */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing flag fails here rather than where it is used.
    return Preconditions.checkNotNullFromProvides(MerchantFacilityAccountEntryPointModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
