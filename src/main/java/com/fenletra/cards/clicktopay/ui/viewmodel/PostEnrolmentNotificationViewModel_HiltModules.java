package com.fenletra.cards.clicktopay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PostEnrolmentNotificationViewModel_HiltModules {
  private PostEnrolmentNotificationViewModel_HiltModules() {
  }

  /**
   * BindsModule only declares the binding from PostEnrolmentNotificationViewModel to ViewModel and
   * is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostEnrolmentNotificationViewModel vm);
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
