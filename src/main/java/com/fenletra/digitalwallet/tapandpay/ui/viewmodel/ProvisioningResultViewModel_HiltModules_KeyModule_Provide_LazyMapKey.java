/*
 * Stores ProvisioningResultViewModel's class name for the KeyModule entry's lazy key; the typed
 * field keeps the class referenced.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

public final class ProvisioningResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ProvisioningResultViewModel";

  static ProvisioningResultViewModel keepFieldType;
}
