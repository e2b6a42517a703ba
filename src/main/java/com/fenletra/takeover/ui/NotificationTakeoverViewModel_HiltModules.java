package com.fenletra.takeover.ui;

import androidx.lifecycle.ViewModel;

public final class NotificationTakeoverViewModel_HiltModules {
  private NotificationTakeoverViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel multibinding; the keys below name it by class name.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationTakeoverViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; presence of the entry is what counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
