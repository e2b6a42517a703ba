package com.fenletra.smartaccess.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds modules only and is never instantiated, as the private constructor shows.
 */
public final class DebitMastercardDefaultAddressViewModel_HiltModules {
  private DebitMastercardDefaultAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel; the method has no body and is only declared.
     */
    public abstract ViewModel binds(DebitMastercardDefaultAddressViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key entry marks that the view model is present, and the value
     * itself carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
