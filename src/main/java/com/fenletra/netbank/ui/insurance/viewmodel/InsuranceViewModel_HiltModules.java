package com.fenletra.netbank.ui.insurance.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Not instantiable; nested modules carry the bindings.
 */
public final class InsuranceViewModel_HiltModules {
  private InsuranceViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so the key is present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Presents the concrete view model as a ViewModel.
     */
    public abstract ViewModel binds(InsuranceViewModel vm);
  }
}
