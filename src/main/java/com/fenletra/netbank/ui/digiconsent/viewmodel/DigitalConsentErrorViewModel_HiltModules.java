package com.fenletra.netbank.ui.digiconsent.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding and key modules for DigitalConsentErrorViewModel; the private constructor
 * prevents instantiation.
 */
public final class DigitalConsentErrorViewModel_HiltModules {
  private DigitalConsentErrorViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel supertype so it can be collected with
     * other view models.
     */
    public abstract ViewModel binds(DigitalConsentErrorViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value itself carries no data, only the presence of this entry for
     * the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
