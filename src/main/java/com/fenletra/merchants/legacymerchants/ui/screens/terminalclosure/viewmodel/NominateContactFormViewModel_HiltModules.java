package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of the contact form view model.
 */
public final class NominateContactFormViewModel_HiltModules {
  private NominateContactFormViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the contact form view model under the ViewModel type.
     */
    public abstract ViewModel binds(NominateContactFormViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, marking the view model as registered.
     */
    public static boolean provide() {
      return true;
    }
  }
}
