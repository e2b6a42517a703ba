/*
 * Holds the string class key for the key-set entry and a field whose type refers to the view model
 * class.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.viewmodel;

public final class AddNewPayIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddNewPayIdViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.addnewpayid.viewmodel.AddNewPayIdViewModel";
}
