package com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.corporatecardfacilitymaintenance.ui.flag.CorporateCardFacilityAccountEntryPointFlag;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceInterceptor_Factory implements d_2<CorporateCardFacilityMaintenanceInterceptor> {
  private final h_2<CorporateCardFacilityMaintenanceNav> corporateCardFacilityMaintenanceNavProvider;

  private final h_2<CorporateCardFacilityAccountEntryPointFlag> corporateCardFacilityMaintenanceAccountEntryPointFlagProvider;

  public CorporateCardFacilityMaintenanceInterceptor_Factory(
      h_2<CorporateCardFacilityMaintenanceNav> corporateCardFacilityMaintenanceNavProvider,
      h_2<CorporateCardFacilityAccountEntryPointFlag> corporateCardFacilityMaintenanceAccountEntryPointFlagProvider) {
    this.corporateCardFacilityMaintenanceNavProvider = corporateCardFacilityMaintenanceNavProvider;
    this.corporateCardFacilityMaintenanceAccountEntryPointFlagProvider = corporateCardFacilityMaintenanceAccountEntryPointFlagProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceInterceptor get() {
    // A new interceptor is made on every call, each given the navigation and flag that the
    // providers return at that point.
    return newInstance(corporateCardFacilityMaintenanceNavProvider.get(), corporateCardFacilityMaintenanceAccountEntryPointFlagProvider.get());
  }

  public static CorporateCardFacilityMaintenanceInterceptor_Factory create(
      h_2<CorporateCardFacilityMaintenanceNav> corporateCardFacilityMaintenanceNavProvider,
      h_2<CorporateCardFacilityAccountEntryPointFlag> corporateCardFacilityMaintenanceAccountEntryPointFlagProvider) {
    return new CorporateCardFacilityMaintenanceInterceptor_Factory(corporateCardFacilityMaintenanceNavProvider, corporateCardFacilityMaintenanceAccountEntryPointFlagProvider);
  }

  public static CorporateCardFacilityMaintenanceInterceptor newInstance(
      CorporateCardFacilityMaintenanceNav corporateCardFacilityMaintenanceNav,
      CorporateCardFacilityAccountEntryPointFlag corporateCardFacilityMaintenanceAccountEntryPointFlag) {
    // newInstance skips the providers so code that already has the navigation and flag can build
    // the interceptor directly.
    return new CorporateCardFacilityMaintenanceInterceptor(corporateCardFacilityMaintenanceNav, corporateCardFacilityMaintenanceAccountEntryPointFlag);
  }
}
