/*
 * Turns a Flag<Boolean> into a CorporateCardFacilityAccountEntryPointFlag for Dagger injection.
 * The flag from its provider goes through the companion module's
 * provideCorporateCardFacilityAccountEntryPointFlag. The flag provider is asked again on every
 * get(), so the wrapped value is whatever that binding yields at that moment.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.corporatecardfacilitymaintenance.ui.flag.CorporateCardFacilityAccountEntryPointFlag;

public final class CorporateCardFacilityAccountEntryPointModule_Companion_ProvideCorporateCardFacilityAccountEntryPointFlagFactory implements Factory<CorporateCardFacilityAccountEntryPointFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public CorporateCardFacilityAccountEntryPointModule_Companion_ProvideCorporateCardFacilityAccountEntryPointFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CorporateCardFacilityAccountEntryPointFlag get() {
    // Resolving the flag inside get(), not in the constructor, means nothing is looked up until
    // the entry-point flag is actually requested.
    return provideCorporateCardFacilityAccountEntryPointFlag(flagProvider.get());
  }

  public static CorporateCardFacilityAccountEntryPointModule_Companion_ProvideCorporateCardFacilityAccountEntryPointFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CorporateCardFacilityAccountEntryPointModule_Companion_ProvideCorporateCardFacilityAccountEntryPointFlagFactory(flagProvider);
  }

  public static CorporateCardFacilityAccountEntryPointFlag provideCorporateCardFacilityAccountEntryPointFlag(
      Flag<Boolean> flag) {
    // A null from the module method is rejected here with a NullPointerException, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(CorporateCardFacilityAccountEntryPointModule.Companion.provideCorporateCardFacilityAccountEntryPointFlag(flag));
  }
}
