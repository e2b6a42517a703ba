/*
 * Keeps the view model's fully qualified name as the string key, with a static field whose
 * declared type references that class.
 */
package com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel;

public final class DocumentBackPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DocumentBackPromptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel.DocumentBackPromptViewModel";
}
