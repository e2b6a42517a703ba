package com.fenletra.netbank.ui.questionnaire.viewmodel;

import androidx.lifecycle.ViewModel;

public final class QuestionnaireIntroViewModel_HiltModules {
  private QuestionnaireIntroViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the intro view model to the base ViewModel type.
     */
    public abstract ViewModel binds(QuestionnaireIntroViewModel vm);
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
