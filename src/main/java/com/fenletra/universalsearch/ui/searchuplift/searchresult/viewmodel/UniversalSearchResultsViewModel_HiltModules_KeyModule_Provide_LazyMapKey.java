/*
 * Holds the same class-name key as the BindsModule counterpart, here for the KeyModule entry of
 * UniversalSearchResultsViewModel. keepFieldType keeps a typed reference to the class.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel;

public final class UniversalSearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.UniversalSearchResultsViewModel";

  static UniversalSearchResultsViewModel keepFieldType;
}
