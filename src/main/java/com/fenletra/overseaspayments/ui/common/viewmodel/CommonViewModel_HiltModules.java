package com.fenletra.overseaspayments.ui.common.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CommonViewModel_HiltModules {
  private CommonViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never called; it only declares that the view model is bound as a ViewModel.
     */
    public abstract ViewModel binds(CommonViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
