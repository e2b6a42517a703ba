package com.fenletra.netbank.ui.zpoonboarding.personalinfo;

import androidx.lifecycle.ViewModel;

public final class PersonalInfoViewModel_HiltModules {
  private PersonalInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding exposing the view model as a ViewModel.
     */
    public abstract ViewModel binds(PersonalInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; only marks the view model's presence in the keyed map.
      return true;
    }
  }
}
