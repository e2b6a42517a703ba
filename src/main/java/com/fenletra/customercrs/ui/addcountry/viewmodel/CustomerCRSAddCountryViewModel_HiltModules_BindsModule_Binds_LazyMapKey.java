/*
 * Holds the view-model class name as the string key of the lazy class-keyed map, so the class need
 * not load for a lookup.
 */
package com.fenletra.customercrs.ui.addcountry.viewmodel;

public final class CustomerCRSAddCountryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.addcountry.viewmodel.CustomerCRSAddCountryViewModel";

  /**
   * This typed reference keeps the class in place when code shrinking runs.
   */
  static CustomerCRSAddCountryViewModel keepFieldType;
}
