package com.fenletra.screenshareprotect.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ScreenShareSafeCoverViewModel_HiltModules {
  private ScreenShareSafeCoverViewModel_HiltModules() {
  }

  /**
   * The abstract binds method has no body here. It only declares that the view model is exposed as
   * a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScreenShareSafeCoverViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The result is used as the key module's value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
