/*
 * Records the class name that keys BindsModule's lazy map entry, with a typed field tying it to
 * the class.
 */
package com.fenletra.partnerships.ui.viewmodel.servicesummary;

public final class ServiceSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.partnerships.ui.viewmodel.servicesummary.ServiceSummaryViewModel";

  static ServiceSummaryViewModel keepFieldType;
}
