/*
 * Holds the lazy map key for the BindsModule entry as a class-name string, so the map can be keyed
 * without loading the view-model class.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant;

public final class NonMerchantCustomerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference that keeps the view-model class tied to the string key.
   */
  static NonMerchantCustomerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerViewModel";
}
