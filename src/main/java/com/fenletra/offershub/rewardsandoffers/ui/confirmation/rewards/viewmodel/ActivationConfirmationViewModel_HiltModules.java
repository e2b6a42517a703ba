package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of ActivationConfirmationViewModel; the private
 * constructor keeps it from being instantiated.
 */
public final class ActivationConfirmationViewModel_HiltModules {
  private ActivationConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type, so it can be looked up through the common
     * base type.
     */
    public abstract ViewModel binds(ActivationConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true; only the presence of this entry matters, not its content.
     */
    public static boolean provide() {
      return true;
    }
  }
}
