package com.fenletra.qrcardless.ui.viewmodel.deposit;

import androidx.lifecycle.ViewModel;

/**
 * Groups the bind and key declarations for NewSelfDepositViewModel; the private constructor
 * prevents instances.
 */
public final class NewSelfDepositViewModel_HiltModules {
  private NewSelfDepositViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(
        NewSelfDepositViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key factory passes this value through unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}
