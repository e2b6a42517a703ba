package com.fenletra.netbank.ui.questionnaire.viewmodel;

import androidx.lifecycle.ViewModel;

public final class QuestionnaireErrorViewModel_HiltModules {
  private QuestionnaireErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the error view model to the base ViewModel type.
     */
    public abstract ViewModel binds(QuestionnaireErrorViewModel vm);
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
