/*
 * Stores KeyModule's lazy class key as the renew view model's full class name. keepFieldType keeps
 * a typed reference to that class.
 */
package com.fenletra.netbank.ui.investmentnotification.renewinvestment.viewmodel;

public final class InvestmentNotificationRenewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmentnotification.renewinvestment.viewmodel.InvestmentNotificationRenewViewModel";

  static InvestmentNotificationRenewViewModel keepFieldType;
}
