/*
 * Holds the view model's fully qualified class name as the string form of the BindsModule
 * @LazyClassKey. keepFieldType is declared only for its type and is never assigned here.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecPortfolioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommSecPortfolioViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecPortfolioViewModel";
}
