package com.fenletra.betterbusinessloan.ui.view.changeamountresult;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; its private constructor keeps it from being
 * instantiated.
 */
public final class ChangeAmountErrorViewModel_HiltModules {
  private ChangeAmountErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangeAmountErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that the key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
