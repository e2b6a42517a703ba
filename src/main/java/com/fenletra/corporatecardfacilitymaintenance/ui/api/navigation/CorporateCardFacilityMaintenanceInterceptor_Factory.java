/*
 * Builds the facility-maintenance interceptor for Dagger from a navigation object and an account
 * entry point flag. get() asks both providers for a value and passes them to newInstance.
 * newInstance calls the interceptor's constructor with the nav first and the flag second. create
 * stores the two providers without reading them. newInstance is public and static, so code that
 * already holds a nav and a flag can build an interceptor without a factory.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.corporatecardfacilitymaintenance.ui.flag.CorporateCardFacilityAccountEntryPointFlag;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceInterceptor_Factory implements Factory<CorporateCardFacilityMaintenanceInterceptor> {
  // Provider of the navigation object handed to the interceptor's constructor.
  private final Provider<CorporateCardFacilityMaintenanceNav> corporateCardFacilityMaintenanceNavProvider;

  // Provider of the entry point flag handed to the interceptor as its second argument.
  private final Provider<CorporateCardFacilityAccountEntryPointFlag> corporateCardFacilityMaintenanceAccountEntryPointFlagProvider;

  public CorporateCardFacilityMaintenanceInterceptor_Factory(
      Provider<CorporateCardFacilityMaintenanceNav> corporateCardFacilityMaintenanceNavProvider,
      Provider<CorporateCardFacilityAccountEntryPointFlag> corporateCardFacilityMaintenanceAccountEntryPointFlagProvider) {
    this.corporateCardFacilityMaintenanceNavProvider = corporateCardFacilityMaintenanceNavProvider;
    this.corporateCardFacilityMaintenanceAccountEntryPointFlagProvider = corporateCardFacilityMaintenanceAccountEntryPointFlagProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceInterceptor get() {
    // Each call builds a new interceptor, so two calls give separate interceptors even if the
    // providers hand back the same nav and flag.
    return newInstance(corporateCardFacilityMaintenanceNavProvider.get(), corporateCardFacilityMaintenanceAccountEntryPointFlagProvider.get());
  }

  public static CorporateCardFacilityMaintenanceInterceptor_Factory create(
      Provider<CorporateCardFacilityMaintenanceNav> corporateCardFacilityMaintenanceNavProvider,
      Provider<CorporateCardFacilityAccountEntryPointFlag> corporateCardFacilityMaintenanceAccountEntryPointFlagProvider) {
    return new CorporateCardFacilityMaintenanceInterceptor_Factory(corporateCardFacilityMaintenanceNavProvider, corporateCardFacilityMaintenanceAccountEntryPointFlagProvider);
  }

  public static CorporateCardFacilityMaintenanceInterceptor newInstance(
      CorporateCardFacilityMaintenanceNav corporateCardFacilityMaintenanceNav,
      CorporateCardFacilityAccountEntryPointFlag corporateCardFacilityMaintenanceAccountEntryPointFlag) {
    // Plain construction with no null check, unlike the module-backed factories in this package.
    return new CorporateCardFacilityMaintenanceInterceptor(corporateCardFacilityMaintenanceNav, corporateCardFacilityMaintenanceAccountEntryPointFlag);
  }
}
