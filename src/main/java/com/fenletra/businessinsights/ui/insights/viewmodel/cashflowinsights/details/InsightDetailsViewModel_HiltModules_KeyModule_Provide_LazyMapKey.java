/*
 * Supplies the fully qualified class name that serves as the lazy key for KeyModule's key-set
 * entry. The unused typed field keeps InsightDetailsViewModel referenced.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InsightDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static InsightDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsViewModel";
}
