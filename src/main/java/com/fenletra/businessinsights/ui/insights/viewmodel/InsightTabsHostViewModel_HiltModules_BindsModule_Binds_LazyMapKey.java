/*
 * Holds the fully qualified class name used as the lazy key for BindsModule's map entry. The
 * unused typed field keeps the view model class referenced.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InsightTabsHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static InsightTabsHostViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.InsightTabsHostViewModel";
}
