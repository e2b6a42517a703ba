/*
 * Adapts a Flag<Boolean> into a MerchantFacilityAccountEntryPointFlag for Dagger. Each get()
 * resolves the boolean flag from its provider and passes it through the static helper to
 * MerchantFacilityAccountEntryPointModule.Companion.provideMerchantFacilityAccountEntryPointFlag,
 * which refuses a null result.
 */
package com.fenletra.merchants.merchantfacility.ui.flag.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityAccountEntryPointFlag;

import dagger.internal.Factory;

public final class MerchantFacilityAccountEntryPointModule_Companion_ProvideMerchantFacilityAccountEntryPointFlagFactory implements Factory<MerchantFacilityAccountEntryPointFlag> {
  /**
   * The flag is held unresolved, so it is looked up only when get() runs, once per call.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public MerchantFacilityAccountEntryPointModule_Companion_ProvideMerchantFacilityAccountEntryPointFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public MerchantFacilityAccountEntryPointFlag get() {
    return provideMerchantFacilityAccountEntryPointFlag(flagProvider.get());
  }

  public static MerchantFacilityAccountEntryPointModule_Companion_ProvideMerchantFacilityAccountEntryPointFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MerchantFacilityAccountEntryPointModule_Companion_ProvideMerchantFacilityAccountEntryPointFlagFactory(flagProvider);
  }

  /**
   * Proxies {@link
   * MerchantFacilityAccountEntryPointModule.Companion#provideMerchantFacilityAccountEntryPointFlag(Flag)}.
   */
  public static MerchantFacilityAccountEntryPointFlag provideMerchantFacilityAccountEntryPointFlag(
      Flag<Boolean> flag) {
    // A null from the module method ends in a NullPointerException here instead of reaching Dagger
    // as a null dependency.
    return Preconditions.checkNotNullFromProvides(MerchantFacilityAccountEntryPointModule.Companion.provideMerchantFacilityAccountEntryPointFlag(flag));
  }
}
