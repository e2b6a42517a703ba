package com.fenletra.netbank.ui.payments.paysheet.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor blocks instantiation.
 */
public final class PaySheetViewModel_HiltModules {
  private PaySheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps PaySheetViewModel into the ViewModel multibinding set.
     */
    public abstract ViewModel binds(PaySheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; its presence marks the view model key as registered.
      return true;
    }
  }
}
