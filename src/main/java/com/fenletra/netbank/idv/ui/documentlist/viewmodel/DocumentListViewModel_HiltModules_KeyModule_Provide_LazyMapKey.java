/*
 * Class-name string for KeyModule's lazy key; keepFieldType references the view model type.
 */
package com.fenletra.netbank.idv.ui.documentlist.viewmodel;

public final class DocumentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DocumentListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentlist.viewmodel.DocumentListViewModel";
}
