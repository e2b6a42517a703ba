package com.fenletra.profile.ui.profile.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds the uplift view model into the view model map and registers its key.
 */
public final class ProfileUpliftViewModel_HiltModules {
  private ProfileUpliftViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ProfileUpliftViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // A marker value only; the key's presence is what lets the view model be found.
      return true;
    }
  }
}
