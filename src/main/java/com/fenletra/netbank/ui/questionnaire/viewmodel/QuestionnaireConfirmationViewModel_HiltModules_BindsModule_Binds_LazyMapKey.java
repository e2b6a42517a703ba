/*
 * Holds the view model's qualified class name as a string and a static field of that type.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

public final class QuestionnaireConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QuestionnaireConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireConfirmationViewModel";
}
