/*
 * Records the class name that keys KeyModule's lazy map entry, with a typed field tying it to the
 * class.
 */
package com.fenletra.partnerships.ui.viewmodel.servicesummary;

public final class ServiceSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.partnerships.ui.viewmodel.servicesummary.ServiceSummaryViewModel";

  static ServiceSummaryViewModel keepFieldType;
}
