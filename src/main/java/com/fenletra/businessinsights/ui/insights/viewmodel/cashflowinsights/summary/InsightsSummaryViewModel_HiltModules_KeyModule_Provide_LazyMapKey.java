/*
 * Provides the fully qualified class name that KeyModule's lazy key-set entry refers to. The
 * unused typed field keeps InsightsSummaryViewModel referenced.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InsightsSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static InsightsSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightsSummaryViewModel";
}
