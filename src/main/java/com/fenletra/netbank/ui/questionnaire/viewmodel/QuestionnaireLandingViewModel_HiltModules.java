package com.fenletra.netbank.ui.questionnaire.viewmodel;

import androidx.lifecycle.ViewModel;

public final class QuestionnaireLandingViewModel_HiltModules {
  private QuestionnaireLandingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the landing view model to the base ViewModel type.
     */
    public abstract ViewModel binds(QuestionnaireLandingViewModel vm);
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
