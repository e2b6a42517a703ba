package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Only a holder for nested modules; the private constructor stops instantiation.
 */
public final class ZPOPinViewModel_HiltModules {
  private ZPOPinViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ZPOPinViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(ZPOPinViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
