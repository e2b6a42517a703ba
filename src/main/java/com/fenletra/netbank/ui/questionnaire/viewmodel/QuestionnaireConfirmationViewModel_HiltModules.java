package com.fenletra.netbank.ui.questionnaire.viewmodel;

import androidx.lifecycle.ViewModel;

public final class QuestionnaireConfirmationViewModel_HiltModules {
  private QuestionnaireConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the confirmation view model to the base ViewModel type, so it can be looked up by that
     * type.
     */
    public abstract ViewModel binds(QuestionnaireConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value carries no condition.
     */
    public static boolean provide() {
      return true;
    }
  }
}
