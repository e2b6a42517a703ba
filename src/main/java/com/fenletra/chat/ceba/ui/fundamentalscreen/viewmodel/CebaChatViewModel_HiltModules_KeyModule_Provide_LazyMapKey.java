package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel;

/**
 * Same key string as the binds module, so both map entries match the same view model.
 */
public final class CebaChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name, used as the map key.
  public static String lazyClassKeyName = "com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel.CebaChatViewModel";

  /**
   * Keeps the view model class referenced so it is kept next to its key string.
   */
  static CebaChatViewModel keepFieldType;
}
