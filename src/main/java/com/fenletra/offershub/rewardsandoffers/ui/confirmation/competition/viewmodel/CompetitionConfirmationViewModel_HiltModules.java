package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CompetitionConfirmationViewModel_HiltModules {
  private CompetitionConfirmationViewModel_HiltModules() {
  }

  /**
   * Contributes a boolean entry keyed by the view model, marking it as one Hilt may create.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("unused")
    public static boolean provide() {
      // Only the presence of the entry matters, so the value is always true.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by its key.
     */
    public abstract ViewModel binds(CompetitionConfirmationViewModel vm);
  }
}
