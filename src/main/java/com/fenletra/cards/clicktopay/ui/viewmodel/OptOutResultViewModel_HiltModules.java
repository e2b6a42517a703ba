package com.fenletra.cards.clicktopay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class OptOutResultViewModel_HiltModules {
  private OptOutResultViewModel_HiltModules() {
  }

  /**
   * BindsModule only declares the binding from OptOutResultViewModel to ViewModel and is never
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OptOutResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
