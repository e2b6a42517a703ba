/*
 * Creates CorporateCardFacilityMaintenanceNavImpl, which needs no dependencies, so the factory has
 * no fields. create returns one shared factory kept in a nested holder class that the JVM
 * initialises on first access. get() still builds a new NavImpl on every call.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceNavImpl_Factory implements Factory<CorporateCardFacilityMaintenanceNavImpl> {
  @Override
  public CorporateCardFacilityMaintenanceNavImpl get() {
    return newInstance();
  }

  public static CorporateCardFacilityMaintenanceNavImpl_Factory create() {
    // Every call returns the same factory instance, because the holder's static field is set once
    // when the holder class is initialised.
    return InstanceHolder.INSTANCE;
  }

  public static CorporateCardFacilityMaintenanceNavImpl newInstance(
      ) {
    return new CorporateCardFacilityMaintenanceNavImpl();
  }

  private static final class InstanceHolder {
    static final CorporateCardFacilityMaintenanceNavImpl_Factory INSTANCE = new CorporateCardFacilityMaintenanceNavImpl_Factory();
  }
}
