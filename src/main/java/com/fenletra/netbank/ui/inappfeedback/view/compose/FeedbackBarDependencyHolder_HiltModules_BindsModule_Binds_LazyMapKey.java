package com.fenletra.netbank.ui.inappfeedback.view.compose;

public final class FeedbackBarDependencyHolder_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the holder type.
  static FeedbackBarDependencyHolder keepFieldType;

  /**
   * This string must match the holder's fully qualified class name, since it serves as the map
   * key.
   */
  public static String lazyClassKeyName =
      "com.fenletra.netbank.ui.inappfeedback.view.compose.FeedbackBarDependencyHolder";
}
