package com.fenletra.netbank.ui.questionnaire.viewmodel;

/**
 * Holds the string key for lazy injection of the
 * {@link com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireQuestionsViewModel} class.
 */
public final class QuestionnaireQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference to the keyed view model class.
   */
  static QuestionnaireQuestionsViewModel keepFieldType;

  /**
   * The key string for the {@link com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireQuestionsViewModel}
   * class.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireQuestionsViewModel"; }
