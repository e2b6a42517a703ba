/*
 * Holds the fully qualified class name used as the lazy key for the BindsModule map entry.
 * keepFieldType is never assigned and stays null; only its declared type matters.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel;

public final class CorporateCardFacilityMaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CorporateCardFacilityMaintenanceViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel.CorporateCardFacilityMaintenanceViewModel";
}
