package com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules; the private constructor means it is never instantiated.
 */
public final class ZPOWelcomeBackViewModel_HiltModules {
  private ZPOWelcomeBackViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The returned value is constant; only the presence of this binding matters, not its
      // content.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type so it can be looked up by class
     * key.
     */
    public abstract ViewModel binds(ZPOWelcomeBackViewModel vm);
  }
}
