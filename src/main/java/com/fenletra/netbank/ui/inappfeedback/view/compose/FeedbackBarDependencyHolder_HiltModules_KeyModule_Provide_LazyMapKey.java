package com.fenletra.netbank.ui.inappfeedback.view.compose;

public final class FeedbackBarDependencyHolder_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the holder type.
  static FeedbackBarDependencyHolder keepFieldType;

  /**
   * This string must stay equal to the name in the binds key class so both map entries line up.
   */
  public static String lazyClassKeyName =
      "com.fenletra.netbank.ui.inappfeedback.view.compose.FeedbackBarDependencyHolder";
}
