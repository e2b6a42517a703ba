package com.fenletra.notificationfeed.ui.alertdetail.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NotificationAlertDetailViewModel_HiltModules {
  private NotificationAlertDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never called here. It maps NotificationAlertDetailViewModel to its ViewModel
     * supertype.
     */
    public abstract ViewModel binds(NotificationAlertDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
