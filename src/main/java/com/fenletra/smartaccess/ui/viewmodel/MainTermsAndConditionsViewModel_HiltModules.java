package com.fenletra.smartaccess.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds modules only and cannot be instantiated.
 */
public final class MainTermsAndConditionsViewModel_HiltModules {
  private MainTermsAndConditionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel; the method is declared only.
     */
    public abstract ViewModel binds(MainTermsAndConditionsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry marks presence only.
     */
    public static boolean provide() {
      return true;
    }
  }
}
