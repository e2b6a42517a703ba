package com.fenletra.netbank.ui.investmentnotification.notificationdetails.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module holder; the private constructor stops it from being instantiated.
 */
public final class NotificationDetailsViewModel_HiltModules {
  private NotificationDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes NotificationDetailsViewModel as a ViewModel in the keyed view
     * model map.
     */
    public abstract ViewModel binds(NotificationDetailsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence marks this view model as available to Hilt, and the value
     * itself is not read here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
