package com.fenletra.linesofcredit.ui.screens;

import androidx.lifecycle.ViewModel;

/**
 * Groups the bind and key modules. The private constructor prevents instantiation.
 */
public final class OverdraftDetailViewModel_HiltModules {
  private OverdraftDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is abstract with no body. It only declares that OverdraftDetailViewModel is exposed as
     * a ViewModel.
     */
    public abstract ViewModel binds(OverdraftDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // This constant true is the value stored for this view model's key. It does not depend on
      // any input.
      return true;
    }
  }
}
