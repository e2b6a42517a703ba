package com.fenletra.netbank.ui.applibrary.view;

import androidx.lifecycle.ViewModel;

public final class AppLibraryUpliftViewModel_HiltModules {
  private AppLibraryUpliftViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into Hilt's view model map under its class key.
     */
    public abstract ViewModel binds(AppLibraryUpliftViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value only marks the key as present in the map; it is never used as data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
