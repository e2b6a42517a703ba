package com.fenletra.corporatecardfacilitymaintenance.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.corporatecardfacilitymaintenance.ui.flag.CorporateCardFacilityAccountEntryPointFlag;

/**
 * Wraps whatever Flag<Boolean> its provider yields as the entry-point flag, so changing the bound
 * flag changes the entry-point behaviour.
 */
public final class CorporateCardFacilityAccountEntryPointModule_Companion_ProvideCorporateCardFacilityAccountEntryPointFlagFactory implements d_2<CorporateCardFacilityAccountEntryPointFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public CorporateCardFacilityAccountEntryPointModule_Companion_ProvideCorporateCardFacilityAccountEntryPointFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CorporateCardFacilityAccountEntryPointFlag get() {
    // Reads the flag from the provider on every call; no instance is kept between calls.
    return provideCorporateCardFacilityAccountEntryPointFlag(flagProvider.get());
  }

  public static CorporateCardFacilityAccountEntryPointModule_Companion_ProvideCorporateCardFacilityAccountEntryPointFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new CorporateCardFacilityAccountEntryPointModule_Companion_ProvideCorporateCardFacilityAccountEntryPointFlagFactory(flagProvider);
  }

  /**
   * Callable without a factory instance when the flag is already at hand.
   */
  public static CorporateCardFacilityAccountEntryPointFlag provideCorporateCardFacilityAccountEntryPointFlag(
      Flag<Boolean> flag) {
    // The module result goes through g_2.f before being handed out.
    return g_2.f(CorporateCardFacilityAccountEntryPointModule.Companion.provideCorporateCardFacilityAccountEntryPointFlag(flag));
  }
}
