/*
 * Turns a Flag<Boolean> into a MerchantFacilityTerminalDetailsFlag for Dagger. Each get() resolves
 * the boolean flag from its provider and passes it through the static helper to
 * MerchantFacilityTerminalDetailsModule.Companion.provideMerchantFacilityTerminalDetailsFlag,
 * which refuses a null result.
 */
package com.fenletra.merchants.merchantfacility.ui.flag.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityTerminalDetailsFlag;

import dagger.internal.Factory;

public final class MerchantFacilityTerminalDetailsModule_Companion_ProvideMerchantFacilityTerminalDetailsFlagFactory implements Factory<MerchantFacilityTerminalDetailsFlag> {
  /**
   * The flag is held as a provider, so it is looked up only when get() runs, once per call.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public MerchantFacilityTerminalDetailsModule_Companion_ProvideMerchantFacilityTerminalDetailsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public MerchantFacilityTerminalDetailsFlag get() {
    return provideMerchantFacilityTerminalDetailsFlag(flagProvider.get());
  }

  public static MerchantFacilityTerminalDetailsModule_Companion_ProvideMerchantFacilityTerminalDetailsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MerchantFacilityTerminalDetailsModule_Companion_ProvideMerchantFacilityTerminalDetailsFlagFactory(flagProvider);
  }

  /**
   * Proxies {@link
   * MerchantFacilityTerminalDetailsModule.Companion#provideMerchantFacilityTerminalDetailsFlag(Flag)}.
   */
  public static MerchantFacilityTerminalDetailsFlag provideMerchantFacilityTerminalDetailsFlag(
      Flag<Boolean> flag) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // dependency handed to callers.
    return Preconditions.checkNotNullFromProvides(MerchantFacilityTerminalDetailsModule.Companion.provideMerchantFacilityTerminalDetailsFlag(flag));
  }
}
