/*
 * Gives the lazy class key of BindsModule.binds as the view model's fully qualified class name
 * string.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink;

public final class InstalmentFinanceAppLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkViewModel";

  static InstalmentFinanceAppLinkViewModel keepFieldType = null;
}
