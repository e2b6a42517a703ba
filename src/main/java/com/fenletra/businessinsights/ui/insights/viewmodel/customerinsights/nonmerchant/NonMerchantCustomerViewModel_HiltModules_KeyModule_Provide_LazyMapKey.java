/*
 * Holds the class-name string used as the lazy map key for the KeyModule key-set entry, plus a
 * typed field tied to that class.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant;

public final class NonMerchantCustomerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NonMerchantCustomerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant.NonMerchantCustomerViewModel";
}
