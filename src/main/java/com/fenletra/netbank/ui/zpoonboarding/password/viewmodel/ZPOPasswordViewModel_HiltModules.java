package com.fenletra.netbank.ui.zpoonboarding.password.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ZPOPasswordViewModel_HiltModules {
  private ZPOPasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding exposing the view model as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(ZPOPasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the view model's presence in the keyed map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
