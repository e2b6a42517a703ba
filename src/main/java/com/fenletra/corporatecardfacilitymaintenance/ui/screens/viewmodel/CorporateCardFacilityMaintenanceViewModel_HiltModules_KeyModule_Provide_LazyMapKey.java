/*
 * Holds the class-name string used as the lazy key for the KeyModule set entry; keepFieldType
 * stays null and only its type matters.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel;

public final class CorporateCardFacilityMaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CorporateCardFacilityMaintenanceViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel.CorporateCardFacilityMaintenanceViewModel";
}
