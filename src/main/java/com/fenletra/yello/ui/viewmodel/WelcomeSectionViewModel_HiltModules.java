package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WelcomeSectionViewModel_HiltModules {
  private WelcomeSectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding only; it exposes WelcomeSectionViewModel under the ViewModel type and has
     * no body to run.
     */
    public abstract ViewModel binds(WelcomeSectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key entry for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
