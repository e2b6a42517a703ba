package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Only a holder for nested modules; the private constructor stops instantiation.
 */
public final class ZPOConfirmPinViewModel_HiltModules {
  private ZPOConfirmPinViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ZPOConfirmPinViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(ZPOConfirmPinViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
