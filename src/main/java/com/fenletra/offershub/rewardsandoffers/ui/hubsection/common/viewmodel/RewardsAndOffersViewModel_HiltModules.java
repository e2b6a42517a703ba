package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel;

import androidx.lifecycle.ViewModel;

public final class RewardsAndOffersViewModel_HiltModules {
  private RewardsAndOffersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds RewardsAndOffersViewModel as a ViewModel so it can be looked up through the ViewModel
     * type.
     */
    public abstract ViewModel binds(RewardsAndOffersViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. It only marks RewardsAndOffersViewModel as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
