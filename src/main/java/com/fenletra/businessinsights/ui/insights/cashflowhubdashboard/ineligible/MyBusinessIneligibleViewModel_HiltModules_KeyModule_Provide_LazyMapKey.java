/*
 * Carries the qualified class name of MyBusinessIneligibleViewModel as the string key for the
 * KeyModule key-set entry, with keepFieldType keeping the type referenced.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible;

public final class MyBusinessIneligibleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyBusinessIneligibleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible.MyBusinessIneligibleViewModel";
}
