package com.fenletra.buynowpaylater.ui.paynow.error;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding modules; it is never instantiated.
 */
public final class PayNowErrorViewModel_HiltModules {
  private PayNowErrorViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes PayNowErrorViewModel as a ViewModel under its class key.
     */
    public abstract ViewModel binds(PayNowErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry's existence is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
