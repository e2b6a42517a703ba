/*
 * Records the view model's fully qualified class name as the string key for the BindsModule
 * binding, with keepFieldType referencing the class type.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel;

public final class UniversalSearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.UniversalSearchResultsViewModel";

  static UniversalSearchResultsViewModel keepFieldType;
}
