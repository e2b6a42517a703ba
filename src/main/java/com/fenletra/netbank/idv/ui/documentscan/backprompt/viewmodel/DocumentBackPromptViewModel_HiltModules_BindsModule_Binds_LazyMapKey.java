/*
 * Holds the view model's fully qualified name as the map key string, plus a static field typed to
 * that class.
 */
package com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel;

public final class DocumentBackPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DocumentBackPromptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel.DocumentBackPromptViewModel";
}
