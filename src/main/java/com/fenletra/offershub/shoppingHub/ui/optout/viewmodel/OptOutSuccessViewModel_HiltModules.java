package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

import androidx.lifecycle.ViewModel;

public final class OptOutSuccessViewModel_HiltModules {
  private OptOutSuccessViewModel_HiltModules() {
  }

  /**
   * Binds the concrete view model as a ViewModel entry so the map lookup can reach it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OptOutSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks the key as present; its value carries no other meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
