/*
 * Supplies the fully qualified class name that serves as the lazy key for BindsModule's map entry.
 * The unused typed field keeps InsightDetailsViewModel referenced.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InsightDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static InsightDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsViewModel";
}
