package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ZPOWelcomeViewModel_HiltModules {
  private ZPOWelcomeViewModel_HiltModules() {
  }

  /**
   * Binds the concrete view model to the ViewModel type so it can be looked up by its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ZPOWelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value itself does not matter. The entry's presence is what registers the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
