/*
 * Holds the fully qualified DocCentralViewModel name, used as the string key for the KeyModule
 * key-set entry.
 */
package com.fenletra.managecreditcard.doccentral.ui.viewmodel;

public final class DocCentralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DocCentralViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.managecreditcard.doccentral.ui.viewmodel.DocCentralViewModel";
}
