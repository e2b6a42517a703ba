package com.fenletra.homehubinlife.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder class only; the private constructor blocks instances.
 */
public final class MyLoanTabViewModel_HiltModules {
  private MyLoanTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding exposing the view model as a plain ViewModel.
     */
    public abstract ViewModel binds(MyLoanTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
