/*
 * Stores the error view model's qualified class name string and a static field of that type.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

public final class QuestionnaireErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QuestionnaireErrorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireErrorViewModel";
}
