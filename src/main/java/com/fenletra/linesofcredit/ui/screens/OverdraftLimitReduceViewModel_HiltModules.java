package com.fenletra.linesofcredit.ui.screens;

import androidx.lifecycle.ViewModel;

/**
 * Groups the bind and key modules for this view model. It cannot be instantiated.
 */
public final class OverdraftLimitReduceViewModel_HiltModules {
  private OverdraftLimitReduceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is only a declaration that exposes OverdraftLimitReduceViewModel as a ViewModel, with
     * no body.
     */
    public abstract ViewModel binds(OverdraftLimitReduceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // This always returns true, a fixed marker value for this view model's key.
      return true;
    }
  }
}
