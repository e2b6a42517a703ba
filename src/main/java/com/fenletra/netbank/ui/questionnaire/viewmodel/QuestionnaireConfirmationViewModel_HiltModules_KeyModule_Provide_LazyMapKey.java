/*
 * Stores the confirmation view model's qualified class name as a key string, plus a typed static
 * field.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

public final class QuestionnaireConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QuestionnaireConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireConfirmationViewModel";
}
