/*
 * Supplies the binds entry's map key string, which must equal the view model's fully qualified
 * class name.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.viewmodel;

public final class AddNewPayeeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddNewPayeeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.addnewpayee.viewmodel.AddNewPayeeViewModel";
}
