package com.fenletra.netbank.idv.ui.facescan.consent.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules that register FaceScanConsentViewModel; it is never instantiated.
 */
public final class FaceScanConsentViewModel_HiltModules {
  private FaceScanConsentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(FaceScanConsentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that a key entry exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
