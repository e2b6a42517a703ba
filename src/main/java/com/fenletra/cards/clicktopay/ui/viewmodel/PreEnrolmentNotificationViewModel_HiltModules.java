package com.fenletra.cards.clicktopay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PreEnrolmentNotificationViewModel_HiltModules {
  private PreEnrolmentNotificationViewModel_HiltModules() {
  }

  /**
   * BindsModule only declares the binding from PreEnrolmentNotificationViewModel to ViewModel and
   * is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PreEnrolmentNotificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
