package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and key module for RewardsDetailsViewModel.
 */
public final class RewardsDetailsViewModel_HiltModules {
  private RewardsDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RewardsDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The returned value is never read; the key attached to this entry is what counts.
      return true;
    }
  }
}
