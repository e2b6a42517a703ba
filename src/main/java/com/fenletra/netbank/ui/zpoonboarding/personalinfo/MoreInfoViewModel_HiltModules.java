package com.fenletra.netbank.ui.zpoonboarding.personalinfo;

import androidx.lifecycle.ViewModel;

public final class MoreInfoViewModel_HiltModules {
  private MoreInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding exposing the view model as a ViewModel.
     */
    public abstract ViewModel binds(MoreInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only marks the view model's presence in the keyed map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
