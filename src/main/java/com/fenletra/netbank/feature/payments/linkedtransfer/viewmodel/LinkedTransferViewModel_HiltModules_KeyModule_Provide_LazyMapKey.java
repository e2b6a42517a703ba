/*
 * Holds the fully qualified ViewModel class name used as the string key for the KeyModule set
 * entry. The static field only references LinkedTransferViewModel as a type.
 */
package com.fenletra.netbank.feature.payments.linkedtransfer.viewmodel;

public final class LinkedTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.feature.payments.linkedtransfer.viewmodel.LinkedTransferViewModel";

  @SuppressWarnings("unused")
  static LinkedTransferViewModel keepFieldType;
}
