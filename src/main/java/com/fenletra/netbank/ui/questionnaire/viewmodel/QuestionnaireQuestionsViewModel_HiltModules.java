package com.fenletra.netbank.ui.questionnaire.viewmodel;

import androidx.lifecycle.ViewModel;

public final class QuestionnaireQuestionsViewModel_HiltModules {
  private QuestionnaireQuestionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the questions view model to the base ViewModel type.
     */
    public abstract ViewModel binds(QuestionnaireQuestionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true, with no condition.
      return true;
    }
  }
}
