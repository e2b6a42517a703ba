package com.fenletra.customercrs.ui.addtin.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor blocks instances.
 */
public final class AddTinDetailsViewModel_HiltModules {
  private AddTinDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes AddTinDetailsViewModel as a ViewModel.
     */
    public abstract ViewModel binds(AddTinDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
