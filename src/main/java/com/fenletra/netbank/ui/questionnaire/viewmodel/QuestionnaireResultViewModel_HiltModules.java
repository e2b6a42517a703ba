package com.fenletra.netbank.ui.questionnaire.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; never instantiated.
 */
public final class QuestionnaireResultViewModel_HiltModules {
  private QuestionnaireResultViewModel_HiltModules() {
  }

  /**
   * Abstract so the binding is declared, not implemented; the private constructor blocks
   * subclassing outside this class.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds {@link QuestionnaireResultViewModel} as a {@link ViewModel}.
     */
    public abstract ViewModel binds(QuestionnaireResultViewModel vm);
  }

  /**
   * Supplies the marker that registers the view model's key.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker value for the {@link QuestionnaireResultViewModel} key; always {@code true}.
     */
    public static boolean provide() {
      return true;
    }
  }
}
