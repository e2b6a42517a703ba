package com.fenletra.netbank.ui.digiconsent.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding and key modules that register the details view model.
 */
public final class DigiConsentDetailsViewModel_HiltModules {
  private DigiConsentDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel for the view model map.
     */
    public abstract ViewModel binds(DigiConsentDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value carries no data; only the presence of this entry matters.
      return true;
    }
  }
}
