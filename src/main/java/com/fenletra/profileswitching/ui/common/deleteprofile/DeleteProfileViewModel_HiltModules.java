package com.fenletra.profileswitching.ui.common.deleteprofile;

import androidx.lifecycle.ViewModel;

public final class DeleteProfileViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding mapping DeleteProfileViewModel to ViewModel; this class has no body or
     * caller for it.
     */
    public abstract ViewModel binds(DeleteProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; it marks this view model as present, with no condition.
     */
    public static boolean provide() {
      return true;
    }
  }

  private DeleteProfileViewModel_HiltModules() {
  }
}
