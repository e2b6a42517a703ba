/*
 * Provides the fully qualified class name that BindsModule's lazy map key refers to. The unused
 * typed field keeps InsightsSummaryViewModel referenced.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InsightsSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static InsightsSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightsSummaryViewModel";
}
