package com.fenletra.consent.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules; the private constructor blocks instantiation.
 */
public final class ConsentDetailViewModel_HiltModules {
  private ConsentDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true; presence of this entry, not its value, marks the ViewModel as keyed.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete ViewModel as the base ViewModel type for multibinding.
     */
    public abstract ViewModel binds(ConsentDetailViewModel vm);
  }
}
