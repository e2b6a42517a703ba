package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ZPOWelcomeCustomerTypeViewModel_HiltModules {
  private ZPOWelcomeCustomerTypeViewModel_HiltModules() {
  }

  /**
   * Binds the concrete view model to the ViewModel type so it can be looked up by its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ZPOWelcomeCustomerTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value itself does not matter. The presence of the entry is what registers the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
