/*
 * Class-name key for the BindsModule map entry; keepFieldType only references the class.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

public final class InvestingShareTfnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InvestingShareTfnViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingShareTfnViewModel";
}
