package com.fenletra.netbank.ui.insurance.insurancehub.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Not instantiable; only the nested modules carry meaning.
 */
public final class InsuranceDetailsViewModel_HiltModules {
  private InsuranceDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so the key is always present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as the base ViewModel type.
     */
    public abstract ViewModel binds(InsuranceDetailsViewModel vm);
  }
}
