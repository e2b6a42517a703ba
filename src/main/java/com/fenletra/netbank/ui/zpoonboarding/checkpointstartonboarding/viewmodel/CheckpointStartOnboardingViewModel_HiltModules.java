package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the nested binding classes; the private constructor stops instantiation.
 */
public final class CheckpointStartOnboardingViewModel_HiltModules {
  private CheckpointStartOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; the binding maps the concrete view model to the ViewModel type.
     */
    public abstract ViewModel binds(CheckpointStartOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value carries no data beyond marking the view model key present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
