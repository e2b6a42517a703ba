package com.fenletra.travelhubhome.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that bind this {@code @HiltViewModel} and provide a boolean key entry for it.
 */
public final class TravelHubHomeViewModel_HiltModules {
  private TravelHubHomeViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract bind that exposes the home view model as a ViewModel; it is never called directly.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TravelHubHomeViewModel vm);
  }
}
