package com.fenletra.profile.ui.legacy.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds the view model into the view model map and marks its key as present.
 */
public final class CropImageViewModel_HiltModules {
  private CropImageViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CropImageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // The returned value is a marker only; presence of the key matters, not the value.
      return true;
    }
  }
}
