package com.fenletra.offershub.rewardsandoffers.ui.error.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ErrorViewModel_HiltModules {
  private ErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ErrorViewModel as a ViewModel so it can be looked up through the ViewModel type.
     */
    public abstract ViewModel binds(ErrorViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value carries no data beyond marking ErrorViewModel as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
