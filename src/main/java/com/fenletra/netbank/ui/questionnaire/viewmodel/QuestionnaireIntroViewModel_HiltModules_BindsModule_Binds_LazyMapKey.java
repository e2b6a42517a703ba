/*
 * Keeps the intro view model's qualified class name as a string, beside a typed static field.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

public final class QuestionnaireIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QuestionnaireIntroViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireIntroViewModel";
}
