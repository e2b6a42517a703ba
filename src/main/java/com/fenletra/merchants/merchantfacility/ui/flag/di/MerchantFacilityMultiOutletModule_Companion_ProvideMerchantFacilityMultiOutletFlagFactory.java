/*
 * Wraps a Flag<Boolean> as a MerchantFacilityMultiOutletFlag for Dagger. get() resolves the
 * boolean flag from its provider and passes it through the static helper to
 * MerchantFacilityMultiOutletModule.Companion.provideMerchantFacilityMultiOutletFlag, which
 * rejects a null result.
 */
package com.fenletra.merchants.merchantfacility.ui.flag.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityMultiOutletFlag;

import dagger.internal.Factory;

public final class MerchantFacilityMultiOutletModule_Companion_ProvideMerchantFacilityMultiOutletFlagFactory implements Factory<MerchantFacilityMultiOutletFlag> {
  /**
   * The provider is stored rather than its value, so the flag is resolved anew on each get().
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public MerchantFacilityMultiOutletModule_Companion_ProvideMerchantFacilityMultiOutletFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public MerchantFacilityMultiOutletFlag get() {
    return provideMerchantFacilityMultiOutletFlag(flagProvider.get());
  }

  public static MerchantFacilityMultiOutletModule_Companion_ProvideMerchantFacilityMultiOutletFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MerchantFacilityMultiOutletModule_Companion_ProvideMerchantFacilityMultiOutletFlagFactory(flagProvider);
  }

  /**
   * Proxies {@link
   * MerchantFacilityMultiOutletModule.Companion#provideMerchantFacilityMultiOutletFlag(Flag)}.
   */
  public static MerchantFacilityMultiOutletFlag provideMerchantFacilityMultiOutletFlag(
      Flag<Boolean> flag) {
    // A null from the module method raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(MerchantFacilityMultiOutletModule.Companion.provideMerchantFacilityMultiOutletFlag(flag));
  }
}
