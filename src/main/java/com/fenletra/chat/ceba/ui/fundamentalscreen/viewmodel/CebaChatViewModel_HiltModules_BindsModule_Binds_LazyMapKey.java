package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel;

/**
 * The key string has to equal the view model's fully qualified name; renaming or moving the class
 * without updating it breaks the lookup.
 */
public final class CebaChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name, used as the map key.
  public static String lazyClassKeyName = "com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel.CebaChatViewModel";

  /**
   * Holds a reference to the class so shrinking keeps it alive alongside the string key.
   */
  static CebaChatViewModel keepFieldType;
}
