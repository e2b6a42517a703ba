package com.fenletra.netbank.ui.inappfeedback.view.compose;

import androidx.lifecycle.ViewModel;

public final class FeedbackBarDependencyHolder_HiltModules {
  private FeedbackBarDependencyHolder_HiltModules() {
  }

  /**
   * Binds the holder into the ViewModel map so it can be created through the ViewModel factory.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedbackBarDependencyHolder input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value only marks the holder's key as present; its truth value carries no other
     * meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
