/*
 * Class-name key for the BindsModule map entry; the unassigned field's type references the view
 * model class.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

public final class InvestingLinkedAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InvestingLinkedAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingLinkedAccountViewModel";
}
