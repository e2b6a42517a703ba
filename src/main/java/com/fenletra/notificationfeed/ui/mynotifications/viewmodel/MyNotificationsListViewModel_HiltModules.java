package com.fenletra.notificationfeed.ui.mynotifications.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MyNotificationsListViewModel_HiltModules {
  private MyNotificationsListViewModel_HiltModules() {}

  /**
   * Abstract and never instantiated; binds maps the view model to ViewModel so it can be found by
   * type.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MyNotificationsListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; it exists only to give the key module something to provide.
     */
    public static boolean provide() {
      return true;
    }
  }
}
