/*
 * Supplies the key module entry's map key string, equal to the view model's fully qualified class
 * name.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.viewmodel;

public final class AddNewPayeeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddNewPayeeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.addnewpayee.viewmodel.AddNewPayeeViewModel";
}
