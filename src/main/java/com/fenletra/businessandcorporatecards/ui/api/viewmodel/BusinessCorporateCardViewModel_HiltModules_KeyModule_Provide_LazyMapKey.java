/*
 * Records, as a string, the class name that serves as the lazy key of the KeyModule key-set entry.
 */
package com.fenletra.businessandcorporatecards.ui.api.viewmodel;

public final class BusinessCorporateCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BusinessCorporateCardViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.businessandcorporatecards.ui.api.viewmodel.BusinessCorporateCardViewModel";
}
